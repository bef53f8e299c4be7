/*
 * Navigation targets that the change-password view model calls for back, success and login.
 */
package com.pelmemex.feature.profile.presentation.viewmodel

interface ChangePasswordRouter {

    fun onBack()

    fun navigateToChangePasswordSuccess()

    fun navigateToLogin()

}
