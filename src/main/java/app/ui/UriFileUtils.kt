/*
 * Copies the content behind a URI into the app's cache directory under its reported file name and
 * returns that file, replacing any existing file with the same name.
 */
package app.ui

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun Uri.getFileFromUri(context: Context): File {
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(this, "r", null)
    val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
    try {
        val cacheDir = context.cacheDir
        val fileName = File(ContentExtensions.getFileName(context.contentResolver, this)).name
        val file = File(cacheDir, fileName)
        // Keeping only .name drops directory parts. This check also throws
        // IllegalArgumentException for names such as ".." that resolve outside cacheDir.
        require(file.canonicalFile.parentFile == cacheDir.canonicalFile) {
            "Invalid file name: $fileName"
        }
        val outputStream = FileOutputStream(file)
        try {
            inputStream.copyTo(outputStream)
        } finally {
            outputStream.close()
        }
        return file
    } finally {
        inputStream.close()
        parcelFileDescriptor?.close()
    }
}
