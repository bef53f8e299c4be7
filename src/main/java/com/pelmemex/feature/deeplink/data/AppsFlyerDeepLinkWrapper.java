/*
 * Adapts AppsFlyerLib to the app's AppsflyerWrapper interface and acts as its own deep-link
 * listener. initialize has to run first: it registers this object for deep links, then calls init
 * and start, after which the library reports results to onDeepLinking. Each result is stored in a
 * state flow that keeps only the newest value, and getLatestDeeplink hands that flow out with the
 * initial null filtered away. The remaining methods forward user identifiers, tokens and intents
 * straight to the library.
 */
package com.pelmemex.feature.deeplink.data;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.resources2.ResourceIds;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppsFlyerDeepLinkWrapper implements AppsflyerWrapper, DeepLinkListener {

    private final AppsFlyerLib appsFlyer;
    private final MutableStateFlow latestDeeplinkState;
    private final Flow latestDeeplink;

    public AppsFlyerDeepLinkWrapper(@NotNull AppsFlyerLib appsflyer) {
        appsFlyer = appsflyer;
        // Starts as null, so collectors of latestDeeplink receive nothing until the first deep
        // link arrives.
        latestDeeplinkState = StateFlowKt.MutableStateFlow(null);
        // Read-only view of the same state that skips null. Only onDeepLinking writes to it.
        latestDeeplink = FlowKt.filterNotNull(latestDeeplinkState);
    }

    @NotNull
    public final AppsFlyerLib getAppsFlyer() {
        return appsFlyer;
    }

    @Override
    @Nullable
    public String getAppsFlyerUID(@NotNull Context context) {
        return appsFlyer.getAppsFlyerUID(context);
    }

    @Override
    @NotNull
    public Flow<DeepLinkResult> getLatestDeeplink() {
        return latestDeeplink;
    }

    /**
     * The listener is registered before init and start so results produced during startup already
     * reach onDeepLinking; init and start both get the application context, not the context passed
     * in.
     */
    @Override
    public void initialize(@NotNull Context context) {
        appsFlyer.setDebugLog(false);
        appsFlyer.subscribeForDeepLink(this);
        appsFlyer.init(context.getString(ResourceIds.appsFlyerDevKey), null, context.getApplicationContext());
        appsFlyer.start(context.getApplicationContext());
    }

    @Override
    public void onDeepLinking(@NotNull DeepLinkResult deepLinkResult) {
        // A state flow keeps only the latest value and skips one equal to the current value, so a
        // collector that starts late sees just the most recent result.
        latestDeeplinkState.setValue(deepLinkResult);
    }

    @Override
    public void performOnDeepLinking(@NotNull Intent intent, @NotNull Activity activity) {
        appsFlyer.performOnDeepLinking(intent, activity);
    }

    @Override
    public void setCustomerUserId(@NotNull String customerUserId) {
        appsFlyer.setCustomerUserId(customerUserId);
    }

    @Override
    public void setPhoneNumber(@NotNull String phoneNumber) {
        appsFlyer.setPhoneNumber(phoneNumber);
    }

    @Override
    public void setUserEmails(@Nullable String email) {
        // SHA256 is passed as the crypt type, telling the library to send the email hashed; the
        // email may be null.
        appsFlyer.setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, email);
    }

    @Override
    public void start(@NotNull Activity activity) {
        appsFlyer.start(activity);
    }

    @Override
    public void updateServerUninstallToken(@Nullable Context context, @NotNull String token) {
        appsFlyer.updateServerUninstallToken(context, token);
    }
}
