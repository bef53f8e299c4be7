/*
 * Builds the PendingIntent that opens a given activity from a notification, carrying the
 * notification's deepLink value as an intent extra.
 */
package com.pelmemex.feature.deeplink.data;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeepLinkIntentFactory {

    public static final DeepLinkIntentFactory INSTANCE = new DeepLinkIntentFactory();

    private DeepLinkIntentFactory() {
    }

    private final Intent createDeepLinkIntent(Context context, String str, Class cls) {
        Intent intent = new Intent(context, cls);
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(603979776);
        intent.putExtra("deepLink", str);
        return intent;
    }

    @NotNull
    public final PendingIntent notificationPendingIntent(@NotNull Context context, @NotNull Class<?> cls, @Nullable Map<String, String> map) {
        // The request code is the deep link's hash, so different links get separate PendingIntents
        // while the same link reuses and refreshes one; a null map or a missing key gives a null
        // extra and request code 0.
        String deepLink = map != null ? map.get("deepLink") : null;
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        return PendingIntent.getActivity(context, deepLink != null ? deepLink.hashCode() : 0, createDeepLinkIntent(context, deepLink, cls), 201326592);
    }
}
