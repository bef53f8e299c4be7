/*
 * Forwards every event that carries user properties to the event bridge registered for the same
 * tracker instance, then passes the event on unchanged. setup has to run before execute, because
 * it looks up the bridge by the tracker's configured instance name; execute converts the event
 * with BridgeEventMapper.toBridgeEvent and sends it as an IDENTIFY event.
 */
package app.analytics2;

import com.amplitude.core.platform.Plugin;
import com.amplitude.eventbridge.EventBridge;

import analytics3.EventBridgeRegistry;
import analytics3.EventType;

import events.TrackerEvent;

import tracking.TrackerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plugin for the Amplitude event tracker that forwards identify events (events carrying user properties)
 * to the Amplitude Event Bridge.
 */
public final class AnalyticsIdentifyPlugin implements com.amplitude.core.platform.Plugin {
    public TrackerHelper amplitude;
    private EventBridge eventBridge;
    private final com.amplitude.core.platform.Plugin.Type type = com.amplitude.core.platform.Plugin.Type.Before;

    @Override
    @NotNull
    public TrackerHelper getAmplitude() {
        return amplitude;
    }

    @Override
    public void setAmplitude(@NotNull TrackerHelper amplitude) {
        this.amplitude = amplitude;
    }

    @Override
    public void setup(@NotNull TrackerHelper amplitude) {
        Plugin.DefaultImpls.setup(this, amplitude);
        // Until this assignment eventBridge is null, so an execute call with user properties
        // before setup would throw a NullPointerException.
        eventBridge = EventBridgeRegistry.Companion.getInstance(amplitude.getConfiguration().getInstanceName()).getEventBridge();
    }

    @Nullable
    @Override
    public TrackerEvent execute(@NotNull TrackerEvent event) {
        if (event.getUserProperties() != null) {
            eventBridge.sendEvent(EventType.IDENTIFY, BridgeEventMapper.toBridgeEvent(event));
        }
        // Returned in both branches, so the event always continues down the pipeline.
        return event;
    }

    @NotNull
    @Override
    public Plugin.Type getType() {
        return type;
    }
}
