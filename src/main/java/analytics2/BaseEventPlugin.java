/*
 * Runs events through a private nested plugin registry and hands the result to a subclass, while
 * acting itself as a Destination-type plugin. process sends an event through the registry's Before
 * chain, then its Enrichment chain, then routes it to identify or track by runtime type. The
 * tracker reaches the nested registry in setup, and add passes it on to each child, so setup must
 * run before add or children receive null. A disabled plugin drops every event.
 */
package analytics2;

import com.amplitude.core.platform.EventPlugin;
import com.amplitude.core.platform.Plugin;

import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.events.IdentifyEvent;

import tracker.TrackerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseEventPlugin implements EventPlugin {
    private final PluginRegistry registry;

    public TrackerHelper amplitude;
    private final Plugin.Type type;
    private boolean enabled;

    @Override
    @Nullable
    public abstract IdentifyEvent identify(@NotNull IdentifyEvent event);

    public BaseEventPlugin() {
        // Fixed to Destination, so a host PluginRegistry files this plugin in its Destination
        // chain.
        this.type = Plugin.Type.Destination;
        this.registry = new PluginRegistry();
        this.enabled = true;
    }

    public final void add(@NotNull Plugin plugin) {
        plugin.setAmplitude(getAmplitude());
        this.registry.add(plugin);
    }

    @Override
    @Nullable
    public final BaseEvent execute(@NotNull BaseEvent event) {
        // Always null; events are handled through process, not through the host's execute path.
        return null;
    }

    @Override
    @NotNull
    public TrackerHelper getAmplitude() {
        TrackerHelper trackerHelper = this.amplitude;
        if (trackerHelper != null) {
            return trackerHelper;
        }
        return null;
    }

    @Override
    @NotNull
    public Plugin.Type getType() {
        return this.type;
    }

    @Nullable
    public final BaseEvent process(@Nullable BaseEvent event) {
        boolean enabled = this.enabled;
        Object result = null;
        if (!enabled) {
            return null;
        }
        // A null from either chain leaves enrichedEvent null, so neither identify nor track runs
        // and process returns null.
        BaseEvent beforeResult = this.registry.applyPlugins(Plugin.Type.Before, event);
        BaseEvent enrichedEvent = this.registry.applyPlugins(Plugin.Type.Enrichment, beforeResult);
        if (enrichedEvent != null) {
            // IdentifyEvent is tested first because it is also an BaseEvent and would
            // otherwise reach track.
            if (enrichedEvent instanceof IdentifyEvent) {
                result = identify((IdentifyEvent) enrichedEvent);
            } else {
                result = track(enrichedEvent);
            }
        }
        return (BaseEvent) result;
    }

    @Override
    public void setAmplitude(@NotNull TrackerHelper trackerHelper) {
        this.amplitude = trackerHelper;
    }

    @Override
    public void setup(@NotNull TrackerHelper amplitude) {
        EventPlugin.DefaultImpls.setup(this, amplitude);
        this.registry.setAmplitude(amplitude);
    }

    @Override
    @Nullable
    public abstract BaseEvent track(@NotNull BaseEvent event);
}
