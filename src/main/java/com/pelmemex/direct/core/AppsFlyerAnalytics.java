/*
 * Sends analytics to AppsFlyer: the user id becomes the AppsFlyer customer user id, and each
 * event's parameter list is flattened into an insertion-ordered key/value map passed to logEvent
 * together with the stored Context. Both sendEvent overloads build the map the same way; the
 * FxEvent one uses the event's AppsFlyer name and drops events that have none. Reset and parameter
 * setting are left to the Analytics interface defaults.
 */
package com.pelmemex.direct.core;

import android.content.Context;

import analytics.events.FxEvent;
import analytics.events2.EventParameter;

import com.appsflyer.AppsFlyerLib;
import com.pelmemex.core.analytics.adapters.Analytics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class AppsFlyerAnalytics implements Analytics {
   @NotNull
   private final Context context;
   @NotNull
   private final AppsFlyerLib appsFlyer;

   public AppsFlyerAnalytics(@NotNull Context context, @NotNull AppsFlyerLib appsFlyer) {
      this.context = context;
      this.appsFlyer = appsFlyer;
   }

   @Override
   public void setUserId(@NotNull String userId) {
      this.appsFlyer.setCustomerUserId(userId);
   }

   @Override
   public void sendEvent(@NotNull String event, @NotNull List<EventParameter> map) {
      AppsFlyerLib appsFlyer = this.appsFlyer;
      Context context = this.context;
      Collection<EventParameter> parameters = map;
      // Sizes the map so the parameters fit without rehashing, but never below 16: for 3
      // parameters mapCapacity gives 5, which is raised to 16; for 20 parameters it gives 27.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameters, 10)), 16);
      LinkedHashMap destination = new LinkedHashMap(capacity);
      Iterator<EventParameter> iterator = parameters.iterator();

      while(iterator.hasNext()) {
         EventParameter parameter = iterator.next();
         Pair pair = parameter.toPair();
         // A later parameter with a key already used replaces the earlier value, while the key
         // keeps its first position in the map.
         destination.put(pair.getFirst(), pair.getSecond());
      }

      appsFlyer.logEvent(context, event, (Map)destination);
   }

   @Override
   public void sendEvent(@NotNull FxEvent fxEvent, @NotNull List<EventParameter> map) {
      // Events without an AppsFlyer name are not sent here at all.
      if (fxEvent.getAppsFlyer() == null) {
         return;
      }
      AppsFlyerLib appsFlyer = this.appsFlyer;
      Context context = this.context;
      String eventName = fxEvent.getAppsFlyer();
      Collection<EventParameter> parameters = map;
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameters, 10)), 16);
      LinkedHashMap destination = new LinkedHashMap(capacity);
      Iterator<EventParameter> iterator = parameters.iterator();

      while(iterator.hasNext()) {
         EventParameter parameter = iterator.next();
         Pair pair = parameter.toPair();
         destination.put(pair.getFirst(), pair.getSecond());
      }

      appsFlyer.logEvent(context, eventName, (Map)destination);
   }

   @Override
   public void reset() {
      Analytics.DefaultImpls.reset(this);
   }

   @Override
   public void setParameters(@NotNull Pair<String, ? extends Object>... pairs) {
      Analytics.DefaultImpls.setParameters(this, pairs);
   }
}
