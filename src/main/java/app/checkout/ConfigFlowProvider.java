/*
 * Supplies the checkout configuration as a Flow, read either from the session cache or from a
 * remote source. On the remote path the configuration URL gets a withDisplayMetadata=true query
 * parameter. Each raw emission then goes through FetchConfigurationBlock via transformLatest, and
 * each result is passed to StoreConfigurationBlock before it reaches the collector. Both blocks
 * receive this provider, and the static getters expose its cache and image repository to them.
 */
package app.checkout;

import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConfigFlowProvider implements io.primer.android.internal.tu {

    public final FlowRepository remoteSource;
    public final ImageLoadingRepository repository;
    public final ConfigurationCache sessionCache;
    public final ApiSettings settings;

    public static final ConfigurationCache getSessionCache(ConfigFlowProvider provider) {
        return provider.sessionCache;
    }

    public Flow observeConfig(boolean useCache) {
        Flow flow;
        if (useCache) {
            // Cached path.
            Flow cached = sessionCache.get();
            flow = new CachedConfigurationFlow(cached);
        } else {
            if (useCache) {
                throw new NoWhenBranchMatchedException();
            }
            // Remote path.
            String url = settings.getSession().getConfigurationUrl();
            Flow raw = remoteSource.observe(
                    UriQueries.withParameters(
                            Uri.parse(url == null ? "" : url),
                            MapsKt.mapOf(TuplesKt.to("withDisplayMetadata", Boolean.TRUE))
                    ).toString()
            );

            // transformLatest cancels a block still working on an earlier emission when a newer
            // one arrives, so only the result for the latest emission goes on.
            Flow transformed = FlowKt.transformLatest(raw, new FetchConfigurationBlock(this, null));
            Flow next = FlowKt.onEach(transformed, new StoreConfigurationBlock(this, null));
            flow = new FetchedConfigurationFlow(next);
        }
        return flow;
    }

    /**
     * Reads from sessionCache only, never from remoteSource.
     */
    public Configuration2 getConfig() {
        return sessionCache.getCurrent().getConfiguration();
    }

    public ConfigFlowProvider(FlowRepository remoteSource, ImageLoadingRepository repository,
            ConfigurationCache sessionCache, ApiSettings settings) {
        this.remoteSource = remoteSource;
        this.repository = repository;
        this.sessionCache = sessionCache;
        this.settings = settings;
    }

    public static final ImageLoadingRepository getRepository(ConfigFlowProvider provider) {
        return provider.repository;
    }
}
