/*
 * Builds a list of image documents for a verification document, one per page in page order, by
 * querying the DAO on the IO dispatcher.
 */
package app.client

import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentImageLoader @Inject constructor(private val dao: ImageDocumentDao) {

    suspend operator fun invoke(data: VerificationDocumentData) = withContext(Dispatchers.IO) {

        buildList<ImageDocument> {
            data.listOfPages().forEach {
                // Takes the last entry the DAO returns for the page's category and side, so a page
                // with no matching stored image throws.
                add(dao.getImageDocuments(it.category.toString(), it.side.toString()).last())
            }
        }
    }
}
