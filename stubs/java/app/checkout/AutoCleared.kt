// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (DotpayBankSelectionFragment): the iDEAL screen's autoCleaned under another name, in the form that the Dotpay
// screen calls it (the fragment handed in), forwarding to it.
package app.checkout

import androidx.fragment.app.Fragment
import io.primer.android.ui.extensions.autoCleaned
import kotlin.properties.ReadWriteProperty

internal fun <T : Any> autoCleared(fragment: Fragment): ReadWriteProperty<Fragment, T> = fragment.autoCleaned()

internal fun <T : Any> autoCleared(fragment: Fragment, initializer: () -> T): ReadWriteProperty<Fragment, T> =
    fragment.autoCleaned(initializer)
