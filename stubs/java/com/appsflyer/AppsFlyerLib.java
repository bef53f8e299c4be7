// Stand-in for the AppsFlyer attribution SDK (an ad-attribution service, not rebuilt here): it lets the
// app's code run and sends nothing anywhere. Events and the user's details are kept in memory; with no
// attribution server, a deep-link request is resolved from the opened link itself (its query parameters, such
// as deep_link_value and deep_link_sub1..10, and the link under "link"); an intent without a link is answered
// "not found", so the app reads its intent itself.
package com.appsflyer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private final String appsFlyerUid = UUID.randomUUID().toString();
    private final List<String> loggedEvents = new ArrayList<>();
    private DeepLinkListener deepLinkListener;
    private boolean deepLinkRequested;
    private Uri requestedLink;
    private String customerUserId;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    public void setDebugLog(boolean enabled) {
    }

    public synchronized void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
        answerDeepLinkRequest();
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    // A request made before the app subscribes is answered when it does.
    public synchronized void performOnDeepLinking(Intent intent, Context context) {
        deepLinkRequested = true;
        requestedLink = intent.getData();
        answerDeepLinkRequest();
    }

    private void answerDeepLinkRequest() {
        if (deepLinkListener == null || !deepLinkRequested) return;
        deepLinkRequested = false;
        Uri link = requestedLink;
        requestedLink = null;
        if (link == null || !link.isHierarchical()) {
            deepLinkListener.onDeepLinking(new DeepLinkResult(null, DeepLinkResult.Status.NOT_FOUND));
            return;
        }
        Map<String, String> values = new HashMap<>();
        for (String key : link.getQueryParameterNames()) values.put(key, link.getQueryParameter(key));
        values.put("link", link.toString());
        deepLinkListener.onDeepLinking(new DeepLinkResult(new DeepLink(values), DeepLinkResult.Status.FOUND));
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    public void setUserEmails(AppsFlyerProperties.EmailsCryptType cryptType, String... emails) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(eventName);
    }
}
