/*
 * Uploads one image document after a local size check, then tidies up its database row. Files over
 * the limit are refused with SizeLimitFailure before any upload. After the upload, the row is
 * deleted on success, and on error only when the file flag is true. The repository result is
 * returned unchanged whatever the cleanup blocks do.
 */
package app.client

import android.net.Uri
import app.data.UriFileResolver
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import javax.inject.Inject

class UploadDocumentUseCase @Inject constructor(
    private val repository: DirectRepository,
    private val imageDocumentDao: ImageDocumentDao,
    private val fileProvider: UriFileResolver
) {
     suspend operator fun invoke(document: ImageDocument, file: Boolean): Either<Failure, Boolean> {
        // The check runs first, so an oversized document neither uploads nor loses its row.
        if (isFileSizeNotValid(document.uri)) {
            return Either.Left(SizeLimitFailure)
        }
        val result = repository.uploadDocuments(document)
        // The value from suspendEither is discarded; it is used only to run the cleanup blocks.
        result.suspendEither({
            // in case we got an error, we delete the corresponding file from the DB
            document.id?.let {
                if (file) imageDocumentDao.delete(it)
            }
        }) {
            // On success the row is always deleted when the document has an id.
            document.id?.let { imageDocumentDao.delete(it) }
        }

        return result
    }


    fun isFileSizeNotValid(uri: Uri?): Boolean {
        // A file that cannot be resolved counts as size 0 and so passes the check.
        val size = fileProvider.getFile(uri)?.length() ?: 0
        return size > MAX_FILE_SIZE
    }

    object SizeLimitFailure: Failure.FeatureFailure("The file you are trying to upload exceeds size limits (10 Mb).")
    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes; the check is strictly greater, so a file of exactly
         * this size is allowed.
         */
        const val MAX_FILE_SIZE = 10 * 1024 * 1024
    }
}
