/*
 * Defines the change-password screen's contract: the actions a view can send, a view state whose
 * editable password fields live in Compose MutableState, and the rules for judging a new password.
 * toPasswordRestrictions turns the new password into four flags. message turns them into the text
 * to show, isError says whether any flag is unmet, and canBeProceeded adds the loading flag, a
 * non-empty new password and a match with the repeated password.
 */
package com.pelmemex.feature.profile.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.pelmemex.core.presentation.component.Component
import app.resources2.ResourceIds
import app.util3.EMPTY
import app.util3.isStrongCapitalLetterPassword
import app.util3.isStrongDigitPassword
import app.util3.isStrongLengthPassword
import app.util3.isStrongLettersPassword

interface ChangePassword {
    sealed interface Action : Component.Action {
        data object ChangePassword : Action
        data object OnBackPressed : Action
        data object GoToLogin : Action
        data object ClearSession : Action
    }

    /**
     * Data class copy is shallow, so every copied ViewState shares the same MutableState holders.
     * Typed text survives state updates, and an edit made through one copy shows in all of them.
     */
    data class ViewState(
        val state: State = State.Idle,
        val isLoading: Boolean = false,
        val currentPassword: MutableState<String> = mutableStateOf(String.EMPTY),
        val newPassword: MutableState<String> = mutableStateOf(String.EMPTY),
        val repeatPassword: MutableState<String> = mutableStateOf(String.EMPTY),
        val passwordRestrictions: MutableState<PasswordRestrictions?> = mutableStateOf(null),
    ) : Component.ViewState {

        data class PasswordRestrictions(
            val atLeastOneLowercaseLetter: Boolean = false,
            val atLeastOneUppercaseLetter: Boolean = false,
            val atLeastOneNumber: Boolean = false,
            val eightCharsMinimum: Boolean = false,
        ) {
            // Returns null when hidden, otherwise the first unmet restriction's message
            @Composable
            internal fun message(hidden: Boolean): String? {
                // Branch order sets priority: when atLeastOneLowercaseLetter is false its message
                // wins even if every other flag is also false. When all four flags hold, the
                // result is an empty string, not null.
                return when {
                    hidden -> null
                    !atLeastOneLowercaseLetter -> stringResource(ResourceIds.passwordLowercaseLetterRequired)
                    !atLeastOneUppercaseLetter -> stringResource(ResourceIds.passwordUppercaseLetterRequired)
                    !atLeastOneNumber -> stringResource(ResourceIds.passwordNumberRequired)
                    !eightCharsMinimum -> stringResource(ResourceIds.passwordMinLengthRequired)
                    else -> String.EMPTY
                }
            }

            val isError: Boolean
                get() = !atLeastOneLowercaseLetter ||
                        !atLeastOneUppercaseLetter ||
                        !atLeastOneNumber ||
                        !eightCharsMinimum

            companion object {
                /**
                 * Null restrictions give false here, since null == false fails, so the
                 * restrictions must be computed before the user can proceed. All four rules must
                 * also hold, with no load running and a non-empty new password equal to the
                 * repeated one.
                 */
                internal val ViewState.canBeProceeded: Boolean
                    get() {
                        return !isLoading
                                && passwordRestrictions.value?.isError == false
                                && newPassword.value.isNotEmpty()
                                && newPassword.value == repeatPassword.value
                    }

                /**
                 * Builds the value that message, isError and canBeProceeded read, taking each flag
                 * from a separate check on newPass.
                 */
                internal fun toPasswordRestrictions(newPass: String): PasswordRestrictions {
                    return PasswordRestrictions(
                        atLeastOneLowercaseLetter = newPass.isStrongLettersPassword(),
                        atLeastOneUppercaseLetter = newPass.isStrongCapitalLetterPassword(),
                        atLeastOneNumber = newPass.isStrongDigitPassword(),
                        eightCharsMinimum = newPass.isStrongLengthPassword(),
                    )
                }
            }
        }

        sealed interface State {
            data object Idle : State
            /**
             * Carries a string resource id rather than text.
             */
            data class Error(@StringRes val message: Int) : State
        }
    }
}
