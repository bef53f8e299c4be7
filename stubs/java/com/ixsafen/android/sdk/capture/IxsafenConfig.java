// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture;

import android.content.Context;

import com.ixsafen.android.sdk.capture.ui.options.FlowStep;

import java.util.Locale;

public final class IxsafenConfig {

    private IxsafenConfig() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static final class Builder {

        public Builder withCustomFlow(FlowStep[] flowSteps) {
            return this;
        }

        public Builder withLocale(Locale locale) {
            return this;
        }

        public Builder withSDKToken(String token) {
            return this;
        }

        public IxsafenConfig build() {
            return new IxsafenConfig();
        }
    }
}
