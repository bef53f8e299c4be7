/*
 * Stores registered transcoders and finds one for a pair of resource and target classes. If the
 * target class is already the resource class or a supertype of it, the identity transcoder is
 * returned and the entries are not consulted. Otherwise entries are checked in registration order
 * and the first match wins. Every method is synchronized on the registry, so registration and
 * lookup can run on different threads.
 */
package app.image.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {
    private final List<Entry> entries = new ArrayList<>();

    private static final class Entry {
        private final Class dataClass;
        private final Class transcodedClass;
        final ResourceTranscoder transcoder;

        Entry(Class dataClass, Class transcodedClass, ResourceTranscoder transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the requested resource class is the entry's data class or a subclass of it,
         * and the entry's output class is the requested target or a subclass of it. For example,
         * an entry for Drawable to byte[] handles a request for BitmapDrawable to byte[].
         */
        public boolean handles(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(this.transcodedClass);
        }
    }

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> get(@NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
        }
        for (Entry entry : this.entries) {
            if (entry.handles(resourceClass, transcodeClass)) {
                return entry.transcoder;
            }
        }
        // Reached only when neither the identity case nor any entry matches, so a missing
        // registration fails at lookup with both class names in the message.
        StringBuilder sb = new StringBuilder();
        sb.append("No transcoder registered to transcode from ");
        sb.append(resourceClass);
        sb.append(" to ");
        sb.append(transcodeClass);
        throw new IllegalArgumentException(sb.toString());
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            arrayList.add(transcodeClass);
            return arrayList;
        }
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            if (((Entry) iterator.next()).handles(resourceClass, transcodeClass)) {
                // The target class is added once per matching entry, so the list is empty when
                // nothing matches and can hold the same class several times.
                arrayList.add(transcodeClass);
            }
        }
        return arrayList;
    }

    public synchronized <Z, R> void register(@NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
        this.entries.add(new Entry(resourceClass, transcodeClass, transcoder));
    }
}
