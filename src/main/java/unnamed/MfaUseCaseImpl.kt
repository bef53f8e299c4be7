package unnamed

/**
 * Confirms a withdrawal with an MFA code through its [repository].
 */
class MfaUseCaseImpl(val repository: MfaRepository) : MfaUseCase

/** Reaches the withdrawal MFA confirmation endpoint through [api]. */
class MfaRepository(val api: MfaApi)
