/*
 * Lazily builds one shared ImageLoader and caches it in a volatile static field. Callers go
 * through imageLoader(), which returns the cached loader without locking and only synchronizes on
 * the holder instance when nothing is cached yet.
 */
package app.image;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.ImageLoaders;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ImageLoaderHolder {

    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    private static volatile ImageLoader cachedImageLoader;
    private static ImageLoaderFactory imageLoaderFactory;

    private ImageLoaderHolder() {
    }

    @NotNull
    @JvmStatic
    public static ImageLoader imageLoader(@NotNull Context context) {
        if (cachedImageLoader != null) {
            return cachedImageLoader;
        }
        return instance.createImageLoader(context);
    }

    /**
     * The second null check inside the lock stops two threads that both missed the cache from
     * building two loaders.
     */
    private synchronized ImageLoader createImageLoader(@NotNull Context context) {
        if (cachedImageLoader != null) {
            return cachedImageLoader;
        }

        // A factory that returns null drops to the fallback below rather than being cached.
        ImageLoader
                imageLoader = imageLoaderFactory != null ? imageLoaderFactory.newImageLoader() : null;

        // Fall back to the application's factory, then to a default loader
        if (imageLoader == null) {
            Context applicationContext = context.getApplicationContext();
            imageLoader = applicationContext instanceof ImageLoaderFactory
                    ? ((ImageLoaderFactory) applicationContext).newImageLoader()
                    : ImageLoaders.create(context);
        }

        // The factory is used once and cleared, so the cached loader stays fixed and later context
        // arguments are ignored.
        imageLoaderFactory = null;
        cachedImageLoader = imageLoader;
        return imageLoader;
    }

}
