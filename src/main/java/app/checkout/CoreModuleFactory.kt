/*
 * Builds the Koin module from PrimerKoinModule whenever it is invoked.
 */
package app.checkout

import org.koin.dsl.module

object CoreModuleFactory: ()-> Any{
    override fun invoke(): Any {
        // The false argument leaves the module's definitions out of eager creation at start.
        return module(false, PrimerKoinModule)
    }
}
