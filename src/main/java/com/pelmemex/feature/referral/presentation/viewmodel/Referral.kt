package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

/**
 * Holds the Action and Event contracts of the referral screen. It has no state of its own.
 */
class Referral {
    /**
     * Sharing from the agreement sheet and sharing from any other button are separate actions.
     * This keeps the two paths distinguishable.
     */
    sealed interface Action : Component.Action {
        /**
         * Used when agreement was dismissed
         * */
        data object AgreementDismissed : Action

        /**
         * Used when agreement was checked
         * */
        data object AgreementChecked : Action

        /**
         * Share referral link clicked from the agreement
         * */
        data object AgreementShareReferralClicked : Action

        /**
         * Open terms and conditions
         * */
        data object OpenTermsAndConditions : Action

        /**
         * Load referral banner permissions
         * */
        data object LoadBannerPermissions : Action

        /**
         * Load invited friends by user
         * */
        data object LoadInvitedFriends : Action

        /**
         * When the activate button was clicked
         * */
        data object ActivateClicked : Action

        /**
         * When the start trading button was clicked
         * */
        data object StartTradingClicked : Action

        /**
         * When the fund wallet button was clicked
         * */
        data object FundWalletClicked : Action

        /**
         * When the upload documents button was clicked
         * */
        data object UploadDocumentsClicked : Action

        /**
         * When any button with share referral link was clicked
         * */
        data object ShareReferralClicked : Action
    }

    /**
     * Events go from this feature to the UI, while actions come from it.
     */
    sealed interface Event : Component.Event {
        /**
         * Show bottom sheet with referral agreement
         * */
        data object ShowBottomAgreement : Event

        /**
         * Hide bottom sheet with referral agreement
         * */
        data object HideBottomAgreement : Event

        /**
         * It carries no payload, so every failure is reported the same way.
         */
        data object Error : Event
    }
}
