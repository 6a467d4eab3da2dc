// Stand-in for AppsFlyer's optional licence-verification library (not served): the JVM needs the types the AppsFlyer SDK names; the check itself is unavailable, as when the library is absent.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    /** The AppsFlyer SDK catches this and goes on without the check. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        // This throws every time; the library starts the check and answers through listener.
        throw new UnsupportedOperationException("Licence verification library not available");
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
