/*
 * Wraps a bound reference to `Defaults.newInstance` as a no-argument function, so the fragment is
 * only created when the function is invoked.
 */
package app.checkout

import io.primer.android.ui.fragments.bancontact.BancontactCardFragment
import io.primer.android.ui.fragments.bancontact.BancontactCardFragment.Defaults
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BancontactCardFragmentFactory(gj: Defaults) :
    FunctionReferenceImpl(
        0,
        gj,
        Defaults::class.java,
        "newInstance",
        "newInstance()Lio/primer/android/ui/fragments/bancontact/BancontactCardFragment;",
        0
    ), Function0<Any?> {
    override fun invoke(): BancontactCardFragment {
        // The receiver is the `Defaults` passed to the constructor. Each call builds whatever
        // `newInstance` returns.
        return (receiver as Defaults).newInstance()
    }
}
