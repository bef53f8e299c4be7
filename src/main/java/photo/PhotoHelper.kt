package photo

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import com.pelmemex.direct.R
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the gallery pick intent and reads the picked image back.
 */
@Singleton
class PhotoHelper @Inject constructor() {

    fun getGalleryPhotoIntent(resources: Resources): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
            resources.getString(R.string.select_image)
        )

    /**
     * The picked content uri; a camera result (no data, or the capture action) gives the capture
     * file's uri.
     */
    fun getPickImageResultUri(context: Context, data: Intent?): Uri {
        val picked = data?.data
        return if (picked == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, CAPTURE_FILE_NAME))
        } else {
            picked
        }
    }

    private companion object {
        const val CAPTURE_FILE_NAME = "pickImageResult.jpeg"
    }
}
