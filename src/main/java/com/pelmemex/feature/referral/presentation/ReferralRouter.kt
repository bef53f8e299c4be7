package com.pelmemex.feature.referral.presentation

/**
 * Navigation and sharing used by the referral feature
 * */
interface ReferralRouter {

    /**
     * Navigate to payment methods
     * */
    fun navigateToPaymentMethods(isWebView: Boolean)

    /**
     * Navigate to profile status
     * */
    fun navigateToProfileStatus()

    /**
     * Navigate to trading platform
     * */
    fun navigateToGarsaRen()

    /**
     * Share the given text
     * */
    fun share(text: String)

    /**
     * Shows referral terms and conditions
     * */
    fun openTermsAndConditions(link: String)
}
