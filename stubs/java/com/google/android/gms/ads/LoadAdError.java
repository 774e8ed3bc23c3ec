// Stand-in for Google Mobile Ads: the error an ad load fails with.
package com.google.android.gms.ads;

public class LoadAdError {
}
