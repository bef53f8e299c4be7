/*
 * Koin factory that resolves a state source, an event source and settings from the scope and
 * passes them, in that order, to a new ReactiveController.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReactiveControllerFactory : Function2<Scope, ParametersHolder, ReactiveController> {
    override fun invoke(scope : Scope, parameters : ParametersHolder): ReactiveController {
        // Each lookup uses the default definition with no qualifier. Koin throws on the first type
        // it cannot resolve.
        val stateSource : ControllerStateSource = scope.get<ControllerStateSource>(ControllerStateSource::class, null, null)
        val eventSource : ControllerEventSource = scope.get(ControllerEventSource::class, null, null)
        val settings: ControllerSettings = scope.get(ControllerSettings::class, null, null)
        return ReactiveController(stateSource, eventSource, settings)
    }
}
