// Stand-in for the B2C web process (the unserved "AuthB2CLib" SDK) behind the withdrawal MFA page;
// written from the view model's callers only. It loads no page and accepts every code it is handed:
// the tree holds no confirmation endpoint, and the withdrawal request that follows carries no code.
package unnamed

class WithdrawalMfaB2CProcess : MfaSettings, MfaTracker, MfaApi {
    override suspend fun loadPage() = Unit

    override suspend fun start() = Unit

    override suspend fun confirm(request: MfaCodeRequest): SuccessOrFailure<Unit, Throwable> = Success(Unit)
}

class MfaDisposableImpl : MfaDisposable {
    fun dispose() = Unit
}
