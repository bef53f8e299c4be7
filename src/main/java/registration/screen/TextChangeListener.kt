/*
 * Turns a plain string callback into a dispatch: each invoke wraps the text in a TextChangeAction
 * and passes it to onAction, yielding an OnNationalityRemoved message.
 */
package registration.screen

import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea

class TextChangeListener(
    private val onAction: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        val actorFactory = TextChangeAction(text)
        val onAction = onAction
        onAction(actorFactory)
    }
}
