/*
 * Builds a new Koin module from CoreModuleDefinition whose definitions are not created eagerly at
 * start.
 */
package app.checkout

import kotlin.jvm.functions.Function0

import org.koin.core.module.Module
import org.koin.dsl.module

internal object KoinModuleProvider : Function0<Module> {

    override fun invoke(): Module = module(
        createdAtStart = false,
        moduleDeclaration = CoreModuleDefinition
    )
}
