/*
 * Builds a Koin module whose declarations come from BankSelectorModule.INSTANCE, creating a new
 * Module on each call.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

class DefaultModuleProvider2 : () -> Module {

    override fun invoke(): Module {
        return module(moduleDeclaration = BankSelectorModule.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultModuleProvider2()
    }
}
