/*
 * A registration message carrying optional error text; its toString labels it Error.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel

data class ErrorState(val message: String?) : RegistrationTea.RegistrationMsg() {
    override fun toString(): String = "Error(message=$message)"
}
