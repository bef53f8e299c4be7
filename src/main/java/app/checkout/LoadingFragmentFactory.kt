package app.checkout

// Bound reference to the companion's newInstance()
class LoadingFragmentFactory(receiver: PaymentMethodLoadingFragmentCompanion) : () -> PaymentMethodLoadingFragment {

    /**
     * Each call returns a new fragment instance, never a cached one.
     */
    override fun invoke(): PaymentMethodLoadingFragment {
        return PaymentMethodLoadingFragment()
    }
}
