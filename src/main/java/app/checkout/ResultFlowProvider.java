/*
 * load wraps the cache's flow in a FilteredFlow along with this provider and the requested key.
 * getLoader exposes the loader to code that holds only a provider reference.
 */
package app.checkout;

import io.primer.android.internal.hp1;

import kotlinx.coroutines.flow.Flow;

public final class ResultFlowProvider implements hp1 {
    public final ConfigurationCache source;
    public final ResultLoader loader;

    public static final ResultLoader getLoader(ResultFlowProvider provider) {
        return provider.loader;
    }

    public FilteredFlow load(String key) {
        Flow flow = source.get();
        return new FilteredFlow(flow, this, key);
    }

    public ResultFlowProvider(ConfigurationCache source, ResultLoader loader) {
        this.source = source;
        this.loader = loader;
    }
}
