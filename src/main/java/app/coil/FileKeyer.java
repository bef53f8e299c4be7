/*
 * Builds the Coil cache key for a File from its path, and when includeLastModified is set also
 * appends a colon and the file's last-modified time, so editing the file yields a new key.
 */
package app.coil;

import coil.request.Options;

import coil.key.Keyer;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FileKeyer implements Keyer<File> {
    private final boolean includeLastModified;

    public FileKeyer(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    @NotNull
    public String key(@NotNull File data, @NotNull Options options) {
        if (this.includeLastModified) {
            // A missing file reports lastModified 0, so the path /x/a.png becomes the key
            // /x/a.png:0.
            return data.getPath() + ':' + data.lastModified();
        }
        return data.getPath();
    }
}
