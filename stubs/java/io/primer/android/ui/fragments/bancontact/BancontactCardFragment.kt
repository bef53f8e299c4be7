// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.BancontactCardFragmentFactory, which opens it through its companion's newInstance).
package io.primer.android.ui.fragments.bancontact

import androidx.fragment.app.Fragment

/** The drop-in's Bancontact card form. */
class BancontactCardFragment : Fragment() {
    companion object Defaults {
        fun newInstance(): BancontactCardFragment = BancontactCardFragment()
    }
}
