// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (BankSelectorModule): the bank selector's Koin definitions. Its scope keeps one bank list for the screens opened in
// it; the factories make the bank list's view model (lg_2) and the Dotpay list's, which searches the issuing banks
// that the scope resolves (s10 over IssuingBankSearch).
package app.checkout

import io.primer.android.internal.lg_2
import io.primer.android.internal.s10
import org.koin.core.definition.Definition
import org.koin.dsl.ScopeDSL

internal val BankSelectorScope: ScopeDSL.() -> Unit = {
    scoped { lg_2() }
}

internal val BankSelectorFactory: Definition<lg_2> = { lg_2() }

internal val IssuingBankFactory: Definition<s10> = { s10(get()) }
