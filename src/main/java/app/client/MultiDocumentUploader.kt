/*
 * Uploads a batch of stored image documents one after another and reports a single combined
 * outcome. Each document goes to the repository in list order, and its local row is removed by id
 * on the IO dispatcher through the block given to suspendEither. Only after every document has
 * been tried are the results checked, so one failure does not stop the rest.
 */
package app.client

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MultiDocumentUploader @Inject constructor(
    private val repository: DirectRepository,
    private val imageDocumentDao: ImageDocumentDao
) {

    suspend operator fun invoke(documents: List<ImageDocument>): Either<Failure, Boolean> {
        // map runs each suspend upload in turn, not in parallel; a document with a null id is
        // uploaded but never deleted locally.
        val results = documents.map { document ->
            repository.uploadDocuments(document).suspendEither { successResult ->
                withContext(Dispatchers.IO) {
                    document.id?.let { imageDocumentDao.delete(it) }

                }
            }
        }

        // Only the first Left is reported and later failures are dropped; an empty list gives
        // Right(true).
        val firstError = results.firstOrNull { it.isLeft() }
        return if (firstError != null) {
            Either.Left((firstError as Either.Left).a)
        } else {
            Either.Right(true)
        }
    }

}
