package app.util3;

import android.webkit.MimeTypeMap;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.io.FilesKt;

public abstract class MimeUtilsKt {

    /**
     * Returns extension of this file if present. Does not include the dot.
     *
     * For example, if this file was pointed from `/home/directory/index.htm` then the return value would be
     * `htm`.
     */
    @NotNull
    public static final String getExtension(@NotNull File file) {
        // getFileExtensionFromUrl can return empty for paths it does not accept as URL text, hence
        // the fallback below.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // fallback to simple implementation for empty results
        return extension == null || extension.length() == 0
                ? FilesKt.getExtension(file)
                : extension;
    }

    /**
     * Returns mimeType of the file extension if present and `null` otherwise.
     *
     * For example, if this file was pointed from `/home/directory/index.htm` then the calculated
     * extension would be `htm` and its mimetype would be `text/html`.
     *
     * @see MimeTypeMap#getFileExtensionFromUrl
     */
    @Nullable
    public static final String getMimeType(@NotNull File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // fallback to simple implementation for empty results
        if (extension.length() == 0) {
            // Uses PathUtilsKt here, while getExtension uses FileExtensionFallback.
            extension = TextUtilsKt.getExtension(file.getAbsolutePath());
        }
        
        // The lookup returns null for an extension MimeTypeMap has no type for.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
