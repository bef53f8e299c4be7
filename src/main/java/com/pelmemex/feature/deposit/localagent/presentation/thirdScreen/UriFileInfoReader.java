/*
 * Reads the display name and byte size of a content Uri through the content resolver and wraps
 * them with the Uri in a FileToUpload. A null cursor, or any error while reading, yields null
 * instead of an exception, and such errors are logged.
 */
package com.pelmemex.feature.deposit.localagent.presentation.thirdScreen;

import app.util.AppLogger;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UriFileInfoReader {

    private final Context context;

    @Inject
    public UriFileInfoReader(@ApplicationContext @NotNull Context context) {
        this.context = context;
    }

    @Nullable
    public final LocalAgentModelState.FileToUpload invoke(@NotNull Uri uri) {
        Cursor cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
        if (cursorQuery == null) {
            return null;
        }
        try {
            int columnIndex = cursorQuery.getColumnIndex("_display_name");
            int columnIndex2 = cursorQuery.getColumnIndex("_size");
            // If the cursor is empty or a column is absent, the reads below can throw and the
            // catch returns null; otherwise a size of 2,500,000 bytes becomes 2.5.
            cursorQuery.moveToFirst();
            // size is converted from bytes to megabytes
            return new LocalAgentModelState.FileToUpload(uri, cursorQuery.getString(columnIndex), cursorQuery.getLong(columnIndex2) / 1000000.0d);
        } catch (Throwable th) {
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.e("MapFileUriToFileToUpload " + th);
            return null;
        } finally {
            cursorQuery.close();
        }
    }
}
