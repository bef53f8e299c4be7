/*
 * Holds the parcelable settings for a trading chart screen and turns them into the address of the
 * chart page served from app assets. chartUrl adds symbol, digits, locale, theme and preset as
 * query parameters, plus a resolution the caller passes in, and buildUri assembles them.
 */
package com.pelmemex.feature.trading_chart.presentation.viewmodel.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradingChartParams(
    val theme: Theme,
    val locale: String,
    val symbol: Symbol,
    val preset: Preset,
) : Parcelable {

    /**
     * The lowercase value, not the enum name, is what chartUrl sends to the page.
     */
    enum class Preset(val value: String) {
        EMBED(value = "embed"),
        FULLSCREEN(value = "fullscreen"),
    }

    enum class Theme(val value: String) {
        DARK(value = "dark"),
        LIGHT(value = "light"),
    }

    /**
     * With symbol digits 2, theme DARK and preset EMBED, the query carries digits=2, theme=dark
     * and preset=embed.
     */
    fun chartUrl(resolution: String) = buildUri {
        scheme("https")
        authority("appassets.androidplatform.net")
        appendPath("assets")
        appendPath("chart")
        appendPath("index.html")
        appendQueryParameter("symbol", symbol.symbolName)
        appendQueryParameter("digits", symbol.digits.toString())
        appendQueryParameter("locale", locale)
        appendQueryParameter("theme", theme.value)
        appendQueryParameter("preset", preset.value)
        appendQueryParameter("resolution", resolution)
    }

    @Parcelize
    class Symbol(
        val symbolName: String,
        val digits: Int,
    ) : Parcelable
}

/**
 * Runs the lambda on a fresh Uri.Builder, so appendQueryParameter encodes each value before the
 * result is turned into a String.
 */
internal fun buildUri(
    builder: Uri.Builder.() -> Unit,
): String = Uri.Builder().apply(builder).build().toString()
