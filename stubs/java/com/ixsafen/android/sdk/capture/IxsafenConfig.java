// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
// The config travels in the capture activity's intent; the context it was built with stays on this side.
package com.ixsafen.android.sdk.capture;

import android.content.Context;

import com.ixsafen.android.sdk.capture.ui.options.FlowStep;

import java.io.Serializable;
import java.util.Locale;

public final class IxsafenConfig implements Serializable {

    private final transient Context context;
    private final FlowStep[] flowSteps;
    private final Locale locale;
    private final String token;

    private IxsafenConfig(Context context, FlowStep[] flowSteps, Locale locale, String token) {
        this.context = context;
        this.flowSteps = flowSteps;
        this.locale = locale;
        this.token = token;
    }

    public Context getContext() {
        return context;
    }

    public FlowStep[] getFlowSteps() {
        return flowSteps;
    }

    public String getToken() {
        return token;
    }

    public static Builder builder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static final class Builder {

        private final Context context;
        private FlowStep[] flowSteps = new FlowStep[0];
        private Locale locale = Locale.getDefault();
        private String token;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder withCustomFlow(FlowStep[] flowSteps) {
            this.flowSteps = flowSteps;
            return this;
        }

        public Builder withLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public Builder withSDKToken(String token) {
            this.token = token;
            return this;
        }

        public IxsafenConfig build() {
            return new IxsafenConfig(context, flowSteps, locale, token);
        }
    }
}
