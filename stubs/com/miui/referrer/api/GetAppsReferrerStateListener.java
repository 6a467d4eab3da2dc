// Stand-in for the GetApps install-referrer listener type (library not served) that the AppsFlyer SDK implements; the JVM needs the type to load that SDK, which finds no GetApps client and skips it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
