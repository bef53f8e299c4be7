/*
 * Builds a Koin module from CoreModuleDeclaration on each invocation.
 */
package app.checkout

import org.koin.dsl.module

object CoreModuleProvider : () -> Any {
    override fun invoke(): Any = module(moduleDeclaration = CoreModuleDeclaration)
}
