/*
 * Returns every resource unchanged, for cases where no conversion is needed. One shared instance
 * serves all types: get casts it to the requested generic form. The cast is sound because generics
 * are erased and transcode only hands back its input.
 */
package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityTranscoder implements ResourceTranscoder<Object, Object> {
    private static final IdentityTranscoder instance = new IdentityTranscoder();

    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    @Nullable
    public Resource<Object> transcode(@NonNull Resource<Object> resource, @NonNull Options options) {
        return resource;
    }
}
