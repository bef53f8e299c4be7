/*
 * Serves read-only file descriptors for files in the widget_images folder under the app's files
 * directory, picking the file by the last path segment of the requested URI. openFile resolves
 * that name and checks that its canonical path lies inside the folder. It returns null for a
 * missing name, a path that escapes the folder, or a file that does not exist. The other provider
 * operations change nothing and return nothing, and getType reports image/webp for every URI.
 */
package com.pelmemex.core.widget.impl.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.text.StringsKt;

/**
 * ContentProvider that serves widget images from the app's internal storage.
 */
public final class WidgetImageProvider extends ContentProvider {

    private static final String WIDGET_IMAGES_DIR = "widget_images";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode)
            throws FileNotFoundException {
        // The decoded segment may still hold dot segments or separators, which is why the
        // canonical check follows before any file is opened.
        String filename = uri.getLastPathSegment();
        if (filename == null) return null;

        File imagesDir = new File(requireContext().getFilesDir(), WIDGET_IMAGES_DIR);
        File target = new File(imagesDir, filename);

        try {
            // Appending the separator to the folder path stops a sibling such as widget_images2
            // from passing the prefix test, and the false argument keeps the comparison
            // case-sensitive.
            String canonicalDir  = imagesDir.getCanonicalPath();
            String canonicalFile = target.getCanonicalPath();
            // Refuse names that resolve outside the images directory.
            if (!StringsKt.startsWith(canonicalFile, canonicalDir + File.separator, false)) return null;
        } catch (IOException e) {
            // The IOException leaves unchanged; sneakyThrow never returns, so this throw only
            // marks the path as ending.
            throw sneakyThrow(e);
        }

        if (!target.exists()) return null;

        // The mode argument is never read, so a caller asking for write access still gets a
        // read-only descriptor.
        return ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public int delete(@NonNull Uri u, String s, String[] args) {
        return 0;
    }

    @Override
    public Cursor query(@NonNull Uri u, String[] p, String s, String[] args, String o) {
        return null;
    }

    @Override
    public String getType(@NonNull Uri u) {
        // The same type is given whatever file the name points at.
        return "image/webp";
    }

    @Override
    public Uri insert(@NonNull Uri u, ContentValues v) {
        return null;
    }

    @Override
    public int update(@NonNull Uri u, ContentValues v, String s, String[] args) {
        return 0;
    }

    // Rethrows a checked exception that openFile does not declare, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
