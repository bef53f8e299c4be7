/*
 * Member-injects the concrete VerificationActivity once, as soon as the activity's context becomes
 * available, through a listener registered in the constructor.
 */
package com.pelmemex.direct.ui.verification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmemex.direct.core.NavigationActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class VerificationActivityBase extends NavigationActivity {
    /**
     * Guards inject so the listener and any direct call together inject at most once.
     */
    private boolean injected = false;

    VerificationActivityBase() {
        // Registering in the constructor puts the listener in place before the context first
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context ignored) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless this instance holds a component manager and is a
            // VerificationActivity.
            VerificationActivity_GeneratedInjector injector = ((VerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            VerificationActivity verificationActivity = (VerificationActivity) UnsafeCasts.unsafeCast(this);
            injector.injectVerificationActivity(verificationActivity);
        }
    }
}
