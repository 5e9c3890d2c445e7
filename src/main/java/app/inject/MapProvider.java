/*
 * Exposes a ready map of providers; get returns that one map every time. MapBuilder backs its map
 * with a LinkedHashMap, so entries keep the order they were put in.
 */
package app.inject;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Hands out one map of providers, filled through a {@link MapBuilder}.
 */
public final class MapProvider<K, V> implements Provider<Map<K, Provider<V>>> {
    public final Map<K, Provider<V>> map;

    /** The second argument is unused; the graph passes null. */
    public MapProvider(Map<K, Provider<V>> map, Object unused) {
        this.map = map;
    }

    @Override
    public Map<K, Provider<V>> get() {
        return map;
    }

    public static final class MapBuilder<K, V> {
        public final LinkedHashMap<K, Provider<V>> map;

        /** The second argument is unused; the graph passes null. */
        public MapBuilder(int capacity, Object unused) {
            // capacity only sizes the map up front; it does not cap the number of entries.
            this.map = new LinkedHashMap<>(capacity);
        }
    }
}
