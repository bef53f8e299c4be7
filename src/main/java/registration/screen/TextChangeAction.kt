/*
 * Message factory that ignores the registration state it is given and always returns
 * OnNationalityRemoved for the id stored at construction.
 */
package registration.screen

import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea

class TextChangeAction(private val id: String) :
    (RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg {
    override fun invoke(state: RegistrationTea.RegistrationState): RegistrationTea.RegistrationMsg {
        return RegistrationTea.RegistrationMsg.OnNationalityRemoved(id)
    }
}
