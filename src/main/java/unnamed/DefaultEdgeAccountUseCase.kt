package unnamed

import com.pelmemex.direct.data.local.LocalRepository

/**
 * Gives the default edge account: the last selected trading account; null while none is known.
 */
class DefaultEdgeAccountUseCase(private val localRepository: LocalRepository) {
    suspend operator fun invoke(): AccountRecord? = localRepository.getLastSelectedAccount()?.let { AccountRecord(it) }
}
