// Part of the card-checkout SDK that the tree does not hold (not served): the mark of the checkout's screen view
// models (BankSelectionViewModel); no member of it is called.
package io.primer.android.internal

interface ViewModelContract
