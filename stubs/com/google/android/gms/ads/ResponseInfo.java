// Stand-in for Google Mobile Ads' ResponseInfo (of a loaded ad; the stand-in loads none).
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
