/*
 * Looks up the display name of a content URI through a ContentResolver query. It returns an empty
 * string when the query gives no cursor, the _display_name column is absent or there are no rows,
 * and it closes the cursor whenever one exists.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public abstract class ContentExtensions {
    @NotNull
    public static final String getFileName(@NotNull ContentResolver $this$getFileName, @NotNull Uri uri) {
        Cursor cursor = $this$getFileName.query(uri, (String[])null, (String)null, (String[])null, (String)null);
        String fileName;
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex("_display_name");
                // Only the first row is read, even when the query returns more.
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    fileName = cursor.getString(columnIndex);
                } else {
                    fileName = "";
                }
            } finally {
                cursor.close();
            }
        } else {
            fileName = "";
        }

        return fileName;
    }
}
