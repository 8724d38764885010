// Stand-in for AppLovin MAX's ad, which no registry here serves. No ad ever loads here.
package com.applovin.mediation;

public interface MaxAd {
}
