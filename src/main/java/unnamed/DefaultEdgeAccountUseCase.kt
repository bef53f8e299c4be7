package unnamed

/**
 * Gives the default edge account; null while none is known.
 */
class DefaultEdgeAccountUseCase {
    suspend operator fun invoke(): AccountRecord? = null
}
