/*
 * Holds one calendar entry in parcelable form. The entry is built from the remote Event by from,
 * which converts the date and copies every other field. filter decides whether the entry passes a
 * CalendarFilter by combining an importance check on volatility with a currency check; both must
 * pass. countryRes maps uppercase currency codes to flag drawables, and a code missing from the
 * map gives null on lookup.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.data.remote.data.Event
import app.datetime.parseUtcLocalTimeToCurrentZoneLocalDateTime
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import app.resources2.ResourceIdsDrawable

@Suppress("RemoveRedundantQualifierName")
@Parcelize
data class CalendarEvent(
    val id: String,
    val date: LocalDateTime,
    val description: String,
    val volatility: Int,
    val name: String,
    val country: String,
    val actual: String,
    val previous: String,
    val consensus: String,
    val currency: String,
    val code: String,
    val better: Boolean,
    val worst: Boolean,
    val timeLeft: Long,
) : Parcelable {
    companion object {
        fun from(event: Event): CalendarEvent {
            return CalendarEvent(
                id = event.id,
                date = parseUtcLocalTimeToCurrentZoneLocalDateTime(event.date),
                description = event.description,
                volatility = event.volatility,
                name = event.name,
                country = event.country,
                actual = event.actual,
                previous = event.previous,
                consensus = event.consensus,
                currency = event.curency,
                code = event.code,
                better = event.better,
                worst = event.worst,
                timeLeft = event.timeLeft,
            )
        }

        /**
         * Keys are uppercase and matched exactly, unlike filter, which lowercases the currency. A
         * lookup with "usd" therefore returns null while "USD" finds a drawable.
         */
        val countryRes = mapOf(
            "AUD" to ResourceIdsDrawable.countryAud,
            "BRL" to ResourceIdsDrawable.countryBrl,
            "CAD" to ResourceIdsDrawable.countryCad,
            "CHF" to ResourceIdsDrawable.countryChf,
            "CNY" to ResourceIdsDrawable.countryCny,
            "CZK" to ResourceIdsDrawable.countryCzk,
            "DKK" to ResourceIdsDrawable.countryDkk,
            "EUR" to ResourceIdsDrawable.countryEur,
            "GBP" to ResourceIdsDrawable.countryGbp,
            "HUF" to ResourceIdsDrawable.countryHuf,
            "IDR" to ResourceIdsDrawable.countryIdr,
            "INR" to ResourceIdsDrawable.countryInr,
            "ISK" to ResourceIdsDrawable.countryIsk,
            "JPY" to ResourceIdsDrawable.countryJpy,
            "KRW" to ResourceIdsDrawable.countryKrw,
            "MXN" to ResourceIdsDrawable.countryMxn,
            "NOK" to ResourceIdsDrawable.countryNok,
            "NZD" to ResourceIdsDrawable.countryNzd,
            "PLN" to ResourceIdsDrawable.countryPln,
            "RON" to ResourceIdsDrawable.countryRon,
            "RUB" to ResourceIdsDrawable.countryRub,
            "SEK" to ResourceIdsDrawable.countrySek,
            "SGD" to ResourceIdsDrawable.countrySgd,
            "THB" to ResourceIdsDrawable.countryThb,
            "TRY" to ResourceIdsDrawable.countryTry,
            "UAH" to ResourceIdsDrawable.countryUah,
            "USD" to ResourceIdsDrawable.countryUsd,
            "ZAR" to ResourceIdsDrawable.countryZar,
        )
    }

    /**
     * Returning 0 tells the Parcelable contract that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun filter(filter: CalendarFilter): Boolean {
        // Any volatility other than 1 or 2 counts as high importance. For example, 3, 0 or a
        // negative value all read filter.importanceHigh.
        val volatilityCondition = when (volatility) {
            1 -> filter.importanceLow
            2 -> filter.importanceMid
            else -> filter.importanceHigh
        }

        // Lowercasing lets "USD" and "usd" select the same flag. Any currency outside these nine,
        // such as "SEK", falls back to filter.other.
        val currencyCondition = when (currency.lowercase()) {
            "usd" -> filter.usd
            "eur" -> filter.eur
            "jpy" -> filter.jpy
            "aud" -> filter.aud
            "gbp" -> filter.gbp
            "nzd" -> filter.nzd
            "cad" -> filter.cad
            "chf" -> filter.chf
            "cny" -> filter.cny
            else -> filter.other
        }

        // Worked case: an entry with volatility 2 and currency "USD" passes only when both
        // importanceMid and usd are true.
        return volatilityCondition && currencyCondition
    }
}
