/*
 * Returns a file for a named image under the app's private files directory, creating the image
 * folder and an empty file when either is absent.
 */
package app.checkout;

import android.content.Context;

import java.io.File;

public final class ImageFileCache {
    public final Context context;

    public ImageFileCache(Context context) {
        this.context = context;
    }

    public final File getImageFile(String filename) {
        try {
            // The result of mkdirs is not checked, so a failed directory creation only surfaces
            // when createNewFile throws.
            File file = new File(this.context.getFilesDir(), "primer-sdk/images/");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(this.context.getFilesDir(), StringBuilderFactory.create("primer-sdk/images/").append(File.separator).append(filename).toString());
            // An existing file is returned as it is, with its contents untouched.
            if (!file2.exists()) {
                file2.createNewFile();
            }
            return file2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
