/*
 * Whether retesting is allowed, with an optional reason and availability time kept as plain
 * strings.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

class AppropriatenessRetestingPermission(
    val isAllowed: Boolean,
    val reason: String?,
    val availableAt: String?
)
