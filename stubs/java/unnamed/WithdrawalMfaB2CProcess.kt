// Stand-in for the B2C web process (the unserved "AuthB2CLib" SDK) behind the withdrawal MFA page;
// written from the view model's callers only. The tree holds no confirmation endpoint.
package unnamed

class WithdrawalMfaB2CProcess : MfaSettings, MfaTracker, MfaApi {
    override suspend fun loadPage() = Unit

    override suspend fun start() = Unit

    override suspend fun confirm(request: MfaCodeRequest): SuccessOrFailure<Unit, Throwable> =
        Failure(UnsupportedOperationException("withdrawal MFA confirmation endpoint unknown"))
}

class MfaDisposableImpl : MfaDisposable {
    fun dispose() = Unit
}
