package unnamed

import com.pelmemex.direct.core.BaseActivity

/**
 * China and Huawei builds never ask and apply consent as declined. EU builds with no stored answer
 * call [onConsentRequired] so the dialog is shown; every other case applies consent as granted.
 */
suspend fun BaseActivity.observeAppState(onConsentRequired: () -> Unit) {
    if (buildTypeProvider.isFlavorMarketChinaOrHuawei) {
        syncState(this, false)
    } else if (isAnalyticsTrackingEnabledUseCase() == null && buildTypeProvider.isFlavorMarketEu) {
        onConsentRequired()
    } else {
        syncState(this, true)
    }
}
