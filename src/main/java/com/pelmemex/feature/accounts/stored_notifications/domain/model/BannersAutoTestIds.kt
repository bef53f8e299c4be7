/*
 * String identifiers for the parts of wallet banners, with one title and one description id per
 * banner kind and a nested ButtonIds object for the banner buttons.
 */
package com.pelmemex.feature.accounts.stored_notifications.domain.model

/**
 * Each value is the constant name without the AT_ prefix and _ID suffix, lowercased; for example
 * AT_WALLET_BANNER_TIN_TITLE_ID holds "wallet_banner_tin_title". Keep every value distinct so no
 * two views end up with the same id.
 */
object BannersAutoTestIds {
    /**
     * Constants come in title and description pairs; adding a banner kind means adding both,
     * following the same naming pattern.
     */
    const val AT_WALLET_BANNER_W8BEN_TITLE_ID = "wallet_banner_w8ben_title"
    const val AT_WALLET_BANNER_W8BEN_DESCRIPTION_ID = "wallet_banner_w8ben_description"
    /**
     * The deposit limit and deposit less limit banners differ only in the words "limit" and
     * "less_limit", so take care not to swap them.
     */
    const val AT_WALLET_BANNER_DEPOSIT_LIMIT_TITLE_ID = "wallet_banner_deposit_limit_title"
    const val AT_WALLET_BANNER_DEPOSIT_LIMIT_DESCRIPTION_ID = "wallet_banner_deposit_limit_description"
    const val AT_WALLET_BANNER_DEPOSIT_LESS_LIMIT_TITLE_ID = "wallet_banner_deposit_less_limit_title"
    const val AT_WALLET_BANNER_DEPOSIT_LESS_LIMIT_DESCRIPTION_ID = "wallet_banner_deposit_less_limit_description"
    const val AT_WALLET_BANNER_ACTIVATION_TITLE_ID = "wallet_banner_activation_title"
    const val AT_WALLET_BANNER_ACTIVATION_DESCRIPTION_ID = "wallet_banner_activation_description"
    /**
     * Four referral banner states follow, namely invite, pending, referrer bonus and not
     * fulfilled, each with its own title and description id.
     */
    const val AT_WALLET_BANNER_REFERRAL_INVITE_TITLE_ID =
        "wallet_banner_referral_invite_title"
    const val AT_WALLET_BANNER_REFERRAL_INVITE_DESCRIPTION_ID =
        "wallet_banner_referral_invite_description"
    const val AT_WALLET_BANNER_REFERRAL_PENDING_TITLE_ID =
        "wallet_banner_referral_pending_title"
    const val AT_WALLET_BANNER_REFERRAL_PENDING_DESCRIPTION_ID =
        "wallet_banner_referral_pending_description"
    const val AT_WALLET_BANNER_REFERRAL_REFERRER_BONUS_TITLE_ID =
        "wallet_banner_referral_referrer_bonus_title"
    const val AT_WALLET_BANNER_REFERRAL_REFERRER_BONUS_DESCRIPTION_ID =
        "wallet_banner_referral_referrer_bonus_description"
    const val AT_WALLET_BANNER_REFERRAL_NOT_FULFILL_TITLE_ID =
        "wallet_banner_referral_not_fulfill_title"
    const val AT_WALLET_BANNER_REFERRAL_NOT_FULFILL_DESCRIPTION_ID =
        "wallet_banner_referral_not_fulfill_description"
    /**
     * Banners about documents and verification progress.
     */
    const val AT_WALLET_BANNER_FAILED_DOCUMENTS_TITLE_ID =
        "wallet_banner_failed_documents_title"
    const val AT_WALLET_BANNER_FAILED_DOCUMENTS_DESCRIPTION_ID =
        "wallet_banner_failed_documents_description"
    const val AT_WALLET_BANNER_PENDING_TITLE_ID =
        "wallet_banner_pending_title"
    const val AT_WALLET_BANNER_PENDING_DESCRIPTION_ID =
        "wallet_banner_pending_description"
    const val AT_WALLET_BANNER_LIMITED_DOCUMENTS_PROMPT_TITLE_ID =
        "wallet_banner_limited_documents_prompt_title"
    const val AT_WALLET_BANNER_LIMITED_DOCUMENTS_PROMPT_DESCRIPTION_ID =
        "wallet_banner_limited_documents_prompt_description"

    /**
     * The periodic update and TIN banners each also have a matching button id in ButtonIds.
     */
    const val AT_WALLET_BANNER_PERIODIC_UPDATE_TITLE_ID =
        "wallet_banner_periodic_update_title"
    const val AT_WALLET_BANNER_PERIODIC_UPDATE_DESCRIPTION_ID =
        "wallet_banner_periodic_update_description"

    const val AT_WALLET_BANNER_TIN_TITLE_ID =
        "wallet_banner_tin_title"
    const val AT_WALLET_BANNER_TIN_DESCRIPTION_ID =
        "wallet_banner_tin_description"

    /**
     * Button ids drop the TITLE or DESCRIPTION part and insert "button" after the prefix, for
     * example "wallet_banner_button_fund". Because these are const vals, the compiler copies them
     * into calling code, so callers must be recompiled after a value changes.
     */
    object ButtonIds {
        const val AT_WALLET_BANNER_BUTTON_W8BEN_ID =
            "wallet_banner_button_w8ben"
        const val AT_WALLET_BANNER_BUTTON_FUND_ID =
            "wallet_banner_button_fund"
        const val AT_WALLET_BANNER_BUTTON_TRADE_ID =
            "wallet_banner_button_trade"

        const val AT_WALLET_BANNER_BUTTON_REFERRAL_INVITE_FRIEND_ID =
            "wallet_banner_button_referral_invite_friend"

        const val AT_WALLET_BANNER_BUTTON_REFERRAL_LEARN_MORE_ID =
            "wallet_banner_button_referral_learn_more"

        const val AT_WALLET_BANNER_BUTTON_UPLOAD_DOCUMENTS_ID =
            "wallet_banner_button_upload_documents"

        const val AT_WALLET_BANNER_BUTTON_VERIFICATION_STATUS_ID =
            "wallet_banner_button_verification_status"

        const val AT_WALLET_BANNER_BUTTON_PAYMENT_PENDING_ID =
            "wallet_banner_button_payment_pending"

        const val AT_WALLET_BANNER_BUTTON_PERIODIC_UPDATE_ID =
            "wallet_banner_button_periodic_update"

        const val AT_WALLET_BANNER_BUTTON_TIN_ID =
            "wallet_banner_button_tin"


    }
}
