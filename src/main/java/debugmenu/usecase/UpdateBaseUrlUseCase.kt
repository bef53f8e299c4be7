package debugmenu.usecase

import com.pelmemex.core.urlrepository.domain.UrlStorage
import javax.inject.Inject

/**
 * Stores the CFD API url chosen in the debug menu; UrlStorage prefers it to the built-in one.
 */
class UpdateBaseUrlUseCase @Inject constructor(
    private val urlStorage: UrlStorage,
) {
    suspend operator fun invoke(url: String) = urlStorage.putCfdUrl(url)
}
