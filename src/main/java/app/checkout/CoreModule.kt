/*
 * Builds a new, empty Koin module on every invocation.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

object CoreModule: () -> Module {

    override fun invoke(): Module = module {
    }
}
