/*
 * Builds the analytics descriptors for the activation tour. Each one pairs an event with its
 * parameters and the providers it is sent to. Every descriptor carries the "version" parameter
 * taken from logVersion. The two step events, complete step and skip tour, also carry "step" and
 * go to Amplitude only. The start, complete and start-from-settings events carry only the version
 * and go to both Amplitude and AppsFlyer. The start and complete events use their own FxEvent
 * subclasses; the others use a plain FxEvent built from one name.
 */
package app.tour;

import analytics.events.FxEvent;
import analytics.events2.AnalyticsProvider;
import analytics.events2.EventParameter;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TourAnalyticsEvents {

    @NotNull
    public static final TourAnalyticsEvent getCompleteStepAnalyticsEvent(@NotNull final String logVersion, final int stepNumber) {
        // stepNumber is boxed and sent as given. No range or base is checked here.
        return new TourAnalyticsEvent(new FxEvent("Activation tour: complete step"), CollectionsKt.listOf(new EventParameter[]{new EventParameter("version", logVersion), new EventParameter("step", Integer.valueOf(stepNumber))}), CollectionsKt.listOf(AnalyticsProvider.AMPLITUDE));
    }

    @NotNull
    public static final TourAnalyticsEvent getCompleteTourAnalyticsEvent(@NotNull String logVersion) {
        return new TourAnalyticsEvent(new TourCompletedEvent(), CollectionsKt.listOf(new EventParameter("version", logVersion)), CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.AMPLITUDE, AnalyticsProvider.APPSFLYER}));
    }

    @NotNull
    public static final TourAnalyticsEvent getSkipTourAnalyticsEvent(@NotNull final String logVersion, final int stepNumber) {
        return new TourAnalyticsEvent(new FxEvent("Activation tour: tapped skip tour"), CollectionsKt.listOf(new EventParameter[]{new EventParameter("version", logVersion), new EventParameter("step", Integer.valueOf(stepNumber))}), CollectionsKt.listOf(AnalyticsProvider.AMPLITUDE));
    }

    @NotNull
    public static final TourAnalyticsEvent getStartTourAnalyticsEvent(@NotNull String logVersion) {
        return new TourAnalyticsEvent(new TourStartedEvent(), CollectionsKt.listOf(new EventParameter("version", logVersion)), CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.AMPLITUDE, AnalyticsProvider.APPSFLYER}));
    }

    @NotNull
    public static final TourAnalyticsEvent getStartTourFromSettingsScreenAnalyticsEvent(@NotNull final String logVersion) {
        // Although this is a start event, it uses a plain FxEvent rather than TourStartedEvent, so
        // it has its own name.
        return new TourAnalyticsEvent(new FxEvent("More: tapped start tour"), CollectionsKt.listOf(new EventParameter("version", logVersion)), CollectionsKt.listOf(new AnalyticsProvider[]{AnalyticsProvider.AMPLITUDE, AnalyticsProvider.APPSFLYER}));
    }
}
