// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the bad photo
// model for a document type, fetched from the vendor's address when its flag is on. It is an on-device engine that
// is not here: it judges no photo.
package com.ixrevan.sns.internal.ml.badphotos

import android.content.Context
import android.graphics.Bitmap
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotoResult
import com.ixrevan.sns.internal.ml.core.BadPhotoClassifier
import okhttp3.OkHttpClient

class BadPhotoDetector private constructor() : BadPhotoClassifier<Bitmap, BadPhotoResult> {
    companion object {
        fun create(context: Context, client: OkHttpClient, url: String, enabled: Boolean, type: DocumentType):
            BadPhotoClassifier<Bitmap, BadPhotoResult> = BadPhotoDetector()
    }
}
