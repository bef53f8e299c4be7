/*
 * Wraps a string-keyed map and returns that same map, not a copy, from getMap.
 */
package app.result;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MapHolder {

    private final Map map;

    public MapHolder(@NotNull Map<String, ? extends Object> map) {
        this.map = map;
    }

    @NotNull
    public final Map<String, Object> getMap() {
        return map;
    }
}
