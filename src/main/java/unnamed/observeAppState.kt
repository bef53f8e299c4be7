package unnamed

import com.pelmemex.direct.core.BaseActivity

/**
 * China and Huawei builds never ask and apply consent as declined. EU builds with no stored answer
 * call [onConsentRequired] so the dialog is shown; every other case applies the stored answer, or
 * consent as granted when none is stored.
 */
suspend fun BaseActivity.observeAppState(onConsentRequired: () -> Unit) {
    if (buildTypeProvider.isFlavorMarketChinaOrHuawei) {
        syncState(this, false)
    } else if (isAnalyticsTrackingEnabledUseCase() == null && buildTypeProvider.isFlavorMarketEu) {
        onConsentRequired()
    } else {
        syncState(this, isAnalyticsTrackingEnabledUseCase() != false)
    }
}
