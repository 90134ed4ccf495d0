// Stand-in for Google Mobile Ads' native ad (play-services-ads is not served here); none is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
