package app.checkout

import io.primer.android.internal.lg_2
import io.primer.android.internal.s10
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Bank selector module for dependency injection.
 */
internal val BankSelectorModule: Module.() -> Unit = {
    scope(named("BANK_SELECTOR_SCOPE"), BankSelectorScope)
    factory<lg_2>(definition = BankSelectorFactory)
    factory<s10>(definition = IssuingBankFactory)
}
