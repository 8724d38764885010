// Stand-in for the Audience Network SDK's native ad, which no registry here serves. The code only
// names the type.
package com.facebook.ads;

public class NativeAd implements Ad {
}
