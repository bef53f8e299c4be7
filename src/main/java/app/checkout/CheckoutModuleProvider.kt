/*
 * Builds a fresh Koin module from CheckoutModuleDefinition on every invocation.
 */
package app.checkout

import kotlin.jvm.functions.Function0

import org.koin.core.module.Module
import org.koin.dsl.module

internal object CheckoutModuleProvider : Function0<Module> {

    override fun invoke(): Module = module(moduleDeclaration = CheckoutModuleDefinition)
}
