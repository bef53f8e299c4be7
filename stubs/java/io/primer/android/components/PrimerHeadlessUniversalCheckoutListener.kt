// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package io.primer.android.components

interface PrimerHeadlessUniversalCheckoutListener {
    fun onAvailablePaymentMethodsLoaded(paymentMethods: List<Cm.a_2>)

    fun onCheckoutCompleted(checkoutData: Vm.a_2)

    fun onFailed(error: Xm.a_2)

    fun onFailed(error: Xm.a_2, checkoutData: Vm.a_2?)
}
