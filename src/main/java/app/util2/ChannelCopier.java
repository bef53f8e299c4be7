package app.util2;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

import org.jetbrains.annotations.NotNull;

public abstract class ChannelCopier {

    // Copies the whole source into the file, syncs it to disk and closes both channels.
    @SuppressLint("LambdaLast")
    public static final void copy(
            @NotNull ReadableByteChannel source,
            @NotNull FileChannel destination
    ) throws IOException {
        // Writes from file offset 0; Long.MAX_VALUE sets no size cap of its own.
        try {
            destination.transferFrom(source, 0, Long.MAX_VALUE);
            // Flushes file content only, not file metadata.
            destination.force(false);
        } finally {
            // Runs even when the copy throws.
            source.close();
            destination.close();
        }
    }
}
