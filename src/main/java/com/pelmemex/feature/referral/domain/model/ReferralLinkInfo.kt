/*
 * Pairs a numeric referrer id with a required, non-null domain string.
 */
package com.pelmemex.feature.referral.domain.model

data class ReferralLinkInfo(val referrerId: Int, val domain: String)
