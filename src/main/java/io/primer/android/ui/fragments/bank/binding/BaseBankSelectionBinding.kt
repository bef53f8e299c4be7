/*
 * Adapts two different bank-selection layouts to the one BaseBankSelectionBinding shape, so shared
 * screen code can drive either layout.
 */
package io.primer.android.ui.fragments.bank.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.primer.android.databinding.ErrorLoadingLayoutBinding
import io.primer.android.databinding.FragmentDotpayBankSelectionBinding
import io.primer.android.databinding.FragmentIdealBankSelectionBinding
import io.primer.android.ui.components.SearchViewWidget

/** The views that the bank-selection screens share, in the order that both mappings below hand them on. */
internal data class BaseBankSelectionBinding(
    val title: TextView,
    val backIcon: ImageView,
    val searchView: SearchViewWidget,
    val progressBar: ProgressBar,
    val contentLayout: RelativeLayout,
    val errorLayout: ErrorLoadingLayoutBinding,
    val bottomSpace: Space,
    val bankList: RecyclerView,
    val divider: View,
)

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
