/*
 * Routes analytics calls to Firebase Analytics and the Crashlytics provider. Setting the user id
 * tags both with it and also gives Crashlytics a country; events reach Firebase only as FxEvents
 * carrying a Firebase name, with their parameters converted to a Bundle.
 */
package com.pelmemex.direct.core;

import analytics.EventBundleKt;
import analytics.events.FxEvent;
import analytics.events2.EventParameter;

import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util3.AppUtils;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FirebaseAnalyticsAdapter implements Analytics {
   @NotNull
   private final FirebaseAnalytics firebaseAnalytics;
   @NotNull
   private final CrashlyticsProvider crashlytics;
   @NotNull
   private final AppStore appStore;

   public FirebaseAnalyticsAdapter(@NotNull FirebaseAnalytics firebaseAnalytics, @NotNull CrashlyticsProvider crashlytics,
         @NotNull AppStore appStore) {
      this.firebaseAnalytics = firebaseAnalytics;
      this.crashlytics = crashlytics;
      this.appStore = appStore;
   }

   @Override
   public void setUserId(@NotNull String userId) {
      this.firebaseAnalytics.setUserId(userId);
      this.crashlytics.setUserId(userId);
      // The country comes from the app store under the key "country"; when nothing is stored
      // there, AppUtils.defaultCountry() is used instead.
      String country = this.appStore.getString("country");
      this.crashlytics.setCountry(country == null ? AppUtils.defaultCountry() : country);
   }

   // Plain named events are not sent to Firebase.
   @Override
   public void sendEvent(@NotNull String event, @NotNull List<EventParameter> map) {
   }

   @Override
   public void sendEvent(@NotNull FxEvent fxEvent, @NotNull List<EventParameter> map) {
      String firebaseEvent = fxEvent.getFirebase();
      // An FxEvent without a Firebase name is dropped silently here; AppsFlyerAnalytics decides
      // separately from its own name.
      if (firebaseEvent == null) {
         return;
      }
      this.firebaseAnalytics.logEvent(firebaseEvent, EventBundleKt.toBundle(map));
   }

   @Override
   public void reset() {
      // Reset and parameter setting use the Analytics interface's default behaviour.
      Analytics.DefaultImpls.reset(this);
   }

   @Override
   public void setParameters(@NotNull Pair<String, ? extends Object>... pairs) {
      Analytics.DefaultImpls.setParameters(this, pairs);
   }
}
