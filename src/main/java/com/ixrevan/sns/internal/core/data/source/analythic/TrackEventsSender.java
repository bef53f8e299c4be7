/*
 * Wraps an EventSender for lists of SNSTrackEvents and forwards each send call to it unchanged.
 * The returned Object is whatever the wrapped sender returns: either the Boolean result or the
 * coroutine suspension marker.
 */
package com.ixrevan.sns.internal.core.data.source.analythic;

import com.ixrevan.sns.core.data.model.SNSTrackEvents;
import com.ixrevan.sns.internal.log.cacher.EventSender;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackEventsSender {
    @NotNull
    public final EventSender<List<SNSTrackEvents>> cacher;

    public TrackEventsSender(@NotNull EventSender<List<SNSTrackEvents>> eventSender) {
        this.cacher = eventSender;
    }

    @Nullable
    public final Object send(@NotNull List<SNSTrackEvents> list, @NotNull Continuation<? super Boolean> continuation) {
        return this.cacher.send(list, continuation);
    }
}
