package unnamed

/**
 * The withdrawal MFA confirmation endpoint. The tree holds no such endpoint (neither REST nor
 * GraphQL), so its address is unknown.
 */
interface MfaApi {
    suspend fun confirm(request: MfaCodeRequest): SuccessOrFailure<Unit, Throwable>
}
