/*
 * Models order expiry as good-till-cancelled or good-till-date, parcelable, each case exposing a
 * string resource id for its label.
 */
package com.pelmemex.feature.trading.core.domain.model

import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OrderExpiration : Parcelable {

	@Parcelize
	data object Gtc : OrderExpiration() {
		override fun name() = ResourceIds.expirationGtc
	}

	@Parcelize
	class Gtd(val localDateTime: LocalDateTime = LocalDateTime.now().plusMinutes(15)) :
		OrderExpiration() {

		override fun name() = ResourceIds.expirationGtd

		fun displayDate(): String = String.format(
			"%s, %s",
			date(), time()
		)

		fun date(): String {
			val dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
			return dateTimeFormatter.format(localDateTime).toString()
		}

		fun time(): String {
			val dateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
			return dateTimeFormatter.format(localDateTime).toString()
		}
	}

	@StringRes abstract fun name(): Int

	companion object {
		fun default() = Gtc

		/**
		 * Position 0 selects Gtc; any other position builds a new Gtd with the default deadline.
		 */
		fun from(position: Int) = if (position == 0) Gtc else Gtd()
	}
}
