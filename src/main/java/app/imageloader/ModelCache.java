/*
 * Memoizes results keyed by a model plus a width and height, in a Glide LRU cache bounded by the
 * given size. Keys are borrowed from a shared static pool. get borrows a key only for the lookup
 * and returns it at once. put hands its key to the cache, and that key goes back to the pool when
 * the cache evicts the entry.
 */
package app.imageloader;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Queue;

public class ModelCache {
    private final LruCache cache;

    public ModelCache(long size) {
        // Eviction is the moment a stored key stops being used by the cache, so it is recycled
        // into the pool here.
        this.cache = new LruCache(size) {
            @Override
            protected void onItemEvicted(@NonNull Object key, @Nullable Object item) {
                ((CacheKey) key).release();
            }
        };
    }

    @Nullable
    public Object get(Object model, int width, int height) {
        CacheKey key = CacheKey.obtain(model, width, height);
        Object result = this.cache.get(key);
        // The lookup key is never stored in the cache, so it can return to the pool straight after
        // the lookup.
        key.release();
        return result;
    }

    public void put(Object model, int width, int height, Object result) {
        CacheKey key = CacheKey.obtain(model, width, height);
        this.cache.put(key, result);
    }

    final static class CacheKey {
        /**
         * Created with size 0 through Glide's Util. Every poll and offer is synchronized on this
         * queue itself.
         */
        private static final Queue keyPool = Util.createQueue(0);
        private Object model;
        private int width;
        private int height;

        private CacheKey() {
        }

        static CacheKey obtain(Object model, int width, int height) {
            CacheKey key = null;
            Queue pool = keyPool;
            synchronized (pool) {
                key = (CacheKey) keyPool.poll();
            }

            if (key == null) {
                key = new CacheKey();
            }

            key.init(model, width, height);
            return key;
        }

        private void init(Object model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CacheKey)) {
                return false;
            } else {
                CacheKey other = (CacheKey) o;
                // model must be non-null in every key, or equals and hashCode throw a
                // NullPointerException.
                return this.width == other.width && this.height == other.height && this.model.equals(other.model);
            }
        }

        @Override
        public int hashCode() {
            // Example: height 2 and width 3 give 31*2+3 = 65, then 65*31 plus the model's hash.
            int result = this.height;
            result = 31 * result + this.width;
            result = 31 * result + this.model.hashCode();
            return result;
        }

        public void release() {
            Queue pool = keyPool;
            synchronized (pool) {
                keyPool.offer(this);
            }
        }
    }
}
