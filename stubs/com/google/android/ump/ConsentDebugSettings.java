// Stand-in for Google's User Messaging Platform ConsentDebugSettings.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static final class Builder {
        public Builder(Context context) {}

        /**
         * The setters discard their values, whereas the real builder keeps them.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
