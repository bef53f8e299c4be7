/*
 * Builds a Koin module from UiModuleDeclaration on each invocation.
 */
package app.checkout

import org.koin.dsl.module

object UiModuleProvider : () -> Any {
    override fun invoke(): Any = module(moduleDeclaration = UiModuleDeclaration)
}
