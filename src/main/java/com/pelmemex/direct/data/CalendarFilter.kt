/*
 * Room entity holding one user's economic calendar filter, with one flag per importance level and
 * per currency plus a catch-all, all defaulting to true so nothing is hidden.
 */
package com.pelmemex.direct.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the user string, so the table holds at most one filter row per user.
 */
@Entity
data class CalendarFilter(
    val importanceLow: Boolean = true,
    val importanceMid: Boolean = true,
    val importanceHigh: Boolean = true,
    val eur: Boolean = true,
    val usd: Boolean = true,
    val jpy: Boolean = true,
    val gbp: Boolean = true,
    val chf: Boolean = true,
    val aud: Boolean = true,
    val cny: Boolean = true,
    val cad: Boolean = true,
    val nzd: Boolean = true,
    val other: Boolean = true,
    @PrimaryKey val user: String = ""
)
