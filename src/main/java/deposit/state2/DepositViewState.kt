/*
 * Holds deposit screen state: the web-view flag, error texts, country code, the payment providers
 * offered, and private loading and profile fields.
 */
package deposit.state2

import app.resources2.ResourceIds
import app.util3.StringResUtilsKt.getString
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.web.domain.model.IsWebView
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.profile.domain.models.Profile
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Any construction that omits an error text calls getString at that moment, and isLoading has no
 * default, so it must always be given.
 */
data class DepositViewState(
    val isWebViewDeposit: IsWebView = IsWebView(false),
    val errorTitle: String = getString(ResourceIds.depositErrorTitle),
    val errorDescription: String = getString(ResourceIds.depositErrorDescription),
    val countryCode: String? = null,
    val providerMethods: ImmutableList<PaymentProvider> = persistentListOf(),
    private val isLoading: Boolean,
    private val profile: Profile? = null,
) : Component.ViewState
