package app.checkout

// Bound reference to the companion's newInstance()
class IdealBankSelectionFactory(receiver: IdealBankSelectionFragmentCompanion) : () -> IdealBankSelectionFragment {

    /**
     * Each call returns a new fragment instance, never a cached one.
     */
    override fun invoke(): IdealBankSelectionFragment {
        return IdealBankSelectionFragment()
    }
}
