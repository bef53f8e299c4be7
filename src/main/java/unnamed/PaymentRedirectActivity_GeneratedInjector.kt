package unnamed

import com.pelmemex.direct.ui.main.wallet.process.PaymentRedirectActivity
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

/**
 * Entry point on the activity component that the activity's Hilt_ base class casts to, to inject
 * the activity once.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent::class)
@OriginatingElement(topLevelClass = PaymentRedirectActivity::class)
interface PaymentRedirectActivity_GeneratedInjector {
    fun injectPaymentRedirectActivity(paymentRedirectActivity: PaymentRedirectActivity)
}
