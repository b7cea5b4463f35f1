// Stand-in for the Google Mobile Ads InterstitialAd. The editor only declares a field of this type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
