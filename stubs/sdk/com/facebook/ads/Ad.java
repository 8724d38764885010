// Stand-in for the Audience Network SDK's ad, which no registry here serves.
package com.facebook.ads;

public interface Ad {
}
