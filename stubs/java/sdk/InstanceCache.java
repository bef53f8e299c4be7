// Stand-in for ML Kit's common runtime (not served): the lazy per-key instance map that the tree's
// app/inference/TelemetryClientFactory extends. Each key's instance is created once, on first get.
package sdk;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache {
    private final Map<Object, Object> instances = new HashMap<>();

    protected abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (instances) {
            Object instance = instances.get(key);
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }
}
