/*
 * Glide decoder that turns a File source into a FileResource without reading or resizing anything.
 * The raw ResourceDecoder methods cast the source to File and delegate to the typed overloads.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileResourceDecoder implements ResourceDecoder {

    @NonNull
    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // A source that is not a File fails here with ClassCastException.
        return decode((File) source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return handles((File) source, options);
    }

    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        return new FileResource(source);
    }

    public boolean handles(@NonNull File source, @NonNull Options options) {
        // Width, height and options are ignored, so every File source is accepted.
        return true;
    }
}
