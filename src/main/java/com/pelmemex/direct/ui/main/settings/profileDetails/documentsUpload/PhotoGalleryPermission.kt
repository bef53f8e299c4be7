package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload

import android.Manifest
import android.os.Build

/**
 * The permission that reading gallery images needs on this API level.
 */
fun getPhotoGalleryPermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
