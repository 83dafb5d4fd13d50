// Stand-in for Google Mobile Ads (play-services-ads), written for this project: no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The one answer of this stand-in to every load (the SDK's error code 3). */
    public static final LoadAdError NO_FILL = new LoadAdError("No fill.");

    public LoadAdError(String message) {
        super(message);
    }
}
