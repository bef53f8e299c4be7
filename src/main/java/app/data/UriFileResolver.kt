package app.data

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class UriFileResolver @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Returns the file itself for file URIs and a copy for content URIs; a null URI or any other
     * scheme gives null.
     */
    fun getFile(uri: Uri?): File? {
        return uri?.let { nonNullUri ->
            when (nonNullUri.scheme) {
                "file" -> nonNullUri.path?.let { File(it) }
                "content" -> copyToDownloads(nonNullUri)
                else -> null
            }
        }
    }

    // Copies the content behind the URI into the app's external downloads directory.
    private fun copyToDownloads(uri: Uri): File? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            // An empty result, or one without the display-name column, has no name to read.
            if (!it.moveToFirst() || it.getColumnIndex(OpenableColumns.DISPLAY_NAME) < 0) {
                return@use null
            }

            val fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            // Keep only the last path segment so the name cannot leave the target directory
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                File(fileName).name
            )

            try {
                // If the provider gives no stream, nothing is written and null is returned.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                } ?: return@use null
                return@use file
            } catch (e: Exception) {
                // Copy failures are logged and reported as null rather than thrown.
                Timber.e(e)
                return@use null
            }
        }
    }
}
