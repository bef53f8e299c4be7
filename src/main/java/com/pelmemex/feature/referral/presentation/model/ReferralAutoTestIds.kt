/*
 * Holds the string identifiers that automated UI tests use for referral screen elements: one for
 * the share-link button, and a title, description and button id for each blocked state.
 */
package com.pelmemex.feature.referral.presentation.model

/**
 * The values are const, so they are compile-time constants that can also be used in annotations;
 * keep each one distinct so that an id points to a single element.
 */
object ReferralAutoTestIds {
  const val AT_REFERRAL_SHARE_LINK_BUTTON_ID = "referral_share_link_button"
  /**
   * Each state group follows one pattern: referral_<state>_title, _description and _button.
   */
  const val AT_REFERRAL_NOT_VERIFIED_TITLE_ID = "referral_not_verified_title"
  const val AT_REFERRAL_NOT_VERIFIED_DESCRIPTION_ID = "referral_not_verified_description"
  const val AT_REFERRAL_NOT_VERIFIED_BUTTON_ID = "referral_not_verified_button"
  const val AT_REFERRAL_HAS_NO_DEPOSIT_TITLE_ID = "referral_has_no_deposit_title"
  const val AT_REFERRAL_HAS_NO_DEPOSIT_DESCRIPTION_ID = "referral_has_no_deposit_description"
  const val AT_REFERRAL_HAS_NO_DEPOSIT_BUTTON_ID = "referral_has_no_deposit_button"
  const val AT_REFERRAL_HAS_NO_ENOUGH_TRADING_POSITIONS_TITLE_ID = "referral_has_no_enough_trading_positions_title"
  const val AT_REFERRAL_HAS_NO_ENOUGH_TRADING_POSITIONS_DESCRIPTION_ID = "referral_has_no_enough_trading_positions_description"
  const val AT_REFERRAL_HAS_NO_ENOUGH_TRADING_POSITIONS_BUTTON_ID = "referral_has_no_enough_trading_positions_button"
  const val AT_REFERRAL_NOT_VERIFIED_AND_FUNDED_TITLE_ID = "referral_not_verified_and_funded_title"
  const val AT_REFERRAL_NOT_VERIFIED_AND_FUNDED_DESCRIPTION_ID = "referral_not_verified_and_funded_description"
  /**
   * This state is the only one with two buttons, so it has separate primary and secondary ids
   * instead of a single button id.
   */
  const val AT_REFERRAL_NOT_VERIFIED_AND_FUNDED_PRIMARY_BUTTON_ID = "referral_not_verified_and_funded_primary_button"
  const val AT_REFERRAL_NOT_VERIFIED_AND_FUNDED_SECONDARY_BUTTON_ID = "referral_not_verified_and_funded_secondary_button"

}
