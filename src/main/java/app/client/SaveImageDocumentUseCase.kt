/*
 * Saves a reference to an image document, with its category and side, through the DAO. The record
 * is tagged with the current profile's UUID when the profile can be loaded.
 */
package app.client

import android.net.Uri
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject

class SaveImageDocumentUseCase @Inject constructor(
    private val imageDocumentDao: ImageDocumentDao,
    private val profileRepository: ProfileRepository
) {

    /**
     * Input bundle holding the image location and which document category and side it represents.
     */
    class ImageDocumentParams(
        val uri: Uri,
        val category: DocumentCategory,
        val side: DocumentSide
    )

    suspend operator fun invoke(params: ImageDocumentParams) {
        val uri = params.uri
        val category = params.category
        val side = params.side
        /**
         * Any outcome other than Success gives a null profile, so the document is still saved,
         * just without an owner UUID.
         */
        val currentProfile: Profile? = (profileRepository.getProfile() as? Outcome.Success)?.data
        val imageDocument = ImageDocument(
            uri = uri,
            documentCategory = category,
            side = side,
            profileUUID = currentProfile?.uuid
        )
        imageDocumentDao.insert(imageDocument)
    }

}
