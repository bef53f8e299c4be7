/*
 * Declares five scoped Koin definitions, each built by a singleton factory, giving one instance of
 * each type per scope.
 */
package app.checkout

import io.primer.android.internal.cg0
import org.koin.dsl.ScopeDSL

object CoreDefinitions : Function1<ScopeDSL, Unit> {

    override fun invoke(definition: ScopeDSL) {
        // A null qualifier means each type is looked up by class alone.
        definition.scoped<ListStore>(null, DefinitionFactory.INSTANCE)
        definition.scoped<SessionComponent>(null, SessionComponentFactory.INSTANCE)
        definition.scoped<cg0>(null, BindingServiceFactory.INSTANCE)
        definition.scoped<ScopedRepository>(null, ScopedRepositoryFactory.INSTANCE)
        definition.scoped<ScopedController>(null, ScopedControllerFactory.INSTANCE)
    }
}
