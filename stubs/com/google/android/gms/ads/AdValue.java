// Stand-in for Google Mobile Ads' AdValue (the revenue of a paid event; the stand-in reports none).
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract String getCurrencyCode();

    public abstract long getValueMicros();
}
