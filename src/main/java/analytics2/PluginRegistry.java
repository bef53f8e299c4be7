/*
 * Keeps one FooterItem chain for each of four plugin types (Before, Enrichment, Destination and
 * Utility) and routes each added plugin to the chain for its getType. process passes an event
 * through Before, then Enrichment, then Destination, with each stage taking the previous stage's
 * output. add hands the tracker set through setAmplitude to each plugin's setup, so the tracker
 * must be set first.
 */
package analytics2;

import com.amplitude.core.platform.Plugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import pairs.PairUtils;

import com.amplitude.core.events.BaseEvent;

import tracker.TrackerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginRegistry {
    private final Map<Plugin.Type, FooterItem> chainsByType;

    public TrackerHelper amplitude;

    public PluginRegistry() {
        // Built once with exactly these four keys; a plugin of any other type, such as Observe, is
        // set up by add but stored in no chain.
        this.chainsByType = MapsKt.mapOf(PairUtils.to(Plugin.Type.Before, new FooterItem(new ArrayList())), PairUtils.to(Plugin.Type.Enrichment, new FooterItem(new ArrayList())), PairUtils.to(Plugin.Type.Destination, new FooterItem(new ArrayList())), PairUtils.to(Plugin.Type.Utility, new FooterItem(new ArrayList())));
    }

    /**
     * A null event or a missing chain both yield null, so an event dropped at one stage stays
     * dropped at every later stage.
     */
    private final BaseEvent applyChain(FooterItem chain, BaseEvent event) {
        if (event == null) {
            return null;
        }
        if (chain == null) {
            return null;
        }
        return chain.execute(event);
    }

    public final void add(@NotNull Plugin plugin) {
        plugin.setup(getAmplitude());
        FooterItem chain = this.chainsByType.get(plugin.getType());
        if (chain != null) {
            chain.add(plugin);
        }
    }

    public final void applyClosure(@NotNull Function1<? super Plugin, Unit> closure) {
        Iterator<Map.Entry<Plugin.Type, FooterItem>> it = this.chainsByType.entrySet().iterator();
        while (it.hasNext()) {
            it.next().getValue().applyClosure(closure);
        }
    }

    @Nullable
    public final BaseEvent applyPlugins(@NotNull Plugin.Type type, @Nullable BaseEvent event) {
        return applyChain(this.chainsByType.get(type), event);
    }

    @NotNull
    public final TrackerHelper getAmplitude() {
        TrackerHelper trackerHelper = this.amplitude;
        if (trackerHelper != null) {
            return trackerHelper;
        }
        return null;
    }

    public void process(@NotNull BaseEvent event) {
        BaseEvent beforeResult = applyPlugins(Plugin.Type.Before, event);
        BaseEvent enrichedEvent = applyPlugins(Plugin.Type.Enrichment, beforeResult);
        applyPlugins(Plugin.Type.Destination, enrichedEvent);
    }

    public final void setAmplitude(@NotNull TrackerHelper trackerHelper) {
        this.amplitude = trackerHelper;
    }
}
