// Stand-in for Google Mobile Ads' request (the legacy API the code calls), which no registry here
// serves.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
