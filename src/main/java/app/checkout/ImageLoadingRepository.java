/*
 * Loads images and reports loading times to analytics. loadImages returns a cold flow whose
 * ImageLoadingBlock gets this repository and the list. The static accessors let that block reach
 * the HTTP client and the image file cache. The static record methods put timer events on the
 * event bus, one for a single image and one for the whole batch.
 */
package app.checkout;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;

public final class ImageLoadingRepository {

    public final OkHttpClient httpClient;
    public final ImageFileCache analytics;
    public final AnalyticsEventBus emitter;

    public ImageLoadingRepository(
            OkHttpClient httpClient, ImageFileCache analytics, AnalyticsEventBus emitter) {
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.emitter = emitter;
    }

    public static final ImageFileCache getAnalytics(ImageLoadingRepository imageLoadingRepository) {
        return imageLoadingRepository.analytics;
    }

    /**
     * The timer type tells start from end. The two strings fill the first and fourth
     * AnalyticsContext arguments and the remaining slots are null.
     */
    public static final void recordImageLoadingDuration(
            ImageLoadingRepository imageLoadingRepository,
            TimerType timerType,
            String str,
            String str2) {
        AnalyticsEventBus eventBus = imageLoadingRepository.emitter;
        TimerId timerId = TimerId.PM_IMAGE_LOADING_DURATION;
        AnalyticsContext analyticsContext = new AnalyticsContext(str, null, null, str2, null, 22);
        TimerProperties timerProperties = new TimerProperties(timerId, timerType, analyticsContext);
        // tryEmit does not suspend the caller, and its boolean result is ignored here.
        eventBus.getEvents().tryEmit(timerProperties);
    }

    public static final void recordAllImagesLoadingDuration(
            ImageLoadingRepository imageLoadingRepository, TimerType timerType) {
        imageLoadingRepository.emitter.getEvents().tryEmit(
                new TimerProperties(TimerId.PM_ALL_IMAGES_LOADING_DURATION, timerType));
    }

    public final Flow loadImages(List list) {
        // Nothing is loaded until the returned flow is collected, and each new collection runs the
        // block again on the same list.
        return FlowKt.flow(new ImageLoadingBlock(this, list, null));
    }

    public static final OkHttpClient getHttpClient(ImageLoadingRepository imageLoadingRepository) {
        return imageLoadingRepository.httpClient;
    }
}
