// Stand-in for Google Mobile Ads (play-services-ads), written for this project: no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
