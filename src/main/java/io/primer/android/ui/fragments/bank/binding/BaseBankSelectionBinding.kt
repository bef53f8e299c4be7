/*
 * Adapts two different bank-selection layouts to the one BaseBankSelectionBinding shape, so shared
 * screen code can drive either layout.
 */
package io.primer.android.ui.fragments.bank.binding

import io.primer.android.databinding.FragmentDotpayBankSelectionBinding
import io.primer.android.databinding.FragmentIdealBankSelectionBinding

/**
 * Here firstImage takes the slot that the Dotpay layout fills with backIcon.
 */
internal fun FragmentIdealBankSelectionBinding.toBaseBankSelectionBinding() = with(this) {
    BaseBankSelectionBinding(
        titleText,
        firstImage,
        searchView,
        progressBar,
        contentLayout,
        errorLayout,
        spacer,
        recyclerView,
        firstDivider
    )
}

/**
 * The arguments are positional, so each view must stay in the same order as in the Ideal mapping.
 */
internal fun FragmentDotpayBankSelectionBinding.toBaseBankSelectionBinding() = with(this) {
    BaseBankSelectionBinding(
        title,
        backIcon,
        searchView,
        progressBar,
        contentLayout,
        errorLayout,
        bottomSpace,
        bankList,
        divider1
    )
}
