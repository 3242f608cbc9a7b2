package app.imagecache;

import android.util.LruCache;

/**
 * The app's in-memory cache of objects by key (the detail page keeps the bitmap it shares under its
 * url): the least recently used entries go first once it holds more than its size.
 */
public final class MemoryCache {
    private static final int MAX_SIZE = 64;

    private static final MemoryCache INSTANCE = new MemoryCache();

    private final LruCache<String, Object> cache = new LruCache<>(MAX_SIZE);

    private MemoryCache() {
    }

    public static MemoryCache getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, Object value) {
        cache.put(key, value);
    }
}
