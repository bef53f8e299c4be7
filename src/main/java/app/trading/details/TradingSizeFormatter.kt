/*
 * Turns a typed volume into a label that relates it to a second measure, chosen by account type
 * and trading mode. Amounts are printed with US symbols, so the decimal separator is always a dot.
 */
package app.trading.details

import app.bidask.Instrument
import app.trading3.AccountType
import app.util3.safeDivide
import com.pelmemex.shared.trading.domain.model.TradingStatus
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class TradingSizeFormatter @Inject constructor() {

	private fun formatDecimal(value: BigDecimal, maxDecimalDigits: Int = 2): String {
		// For example, 2 digits gives "0.##", which rounds 1.256 to "1.26" and drops trailing
		// zeros.
		val pattern = "0." + "#".repeat(maxDecimalDigits)
		val symbols = DecimalFormatSymbols(/* locale = */ Locale.US)
		val format = DecimalFormat(/* pattern = */ pattern, /* symbols = */ symbols)
		return format.format(value)
	}

	operator fun invoke(
		value: String?,
		status: TradingStatus?,
		instrument: Instrument,
	): String {
		// A comma is accepted as the decimal separator, so "1,5" parses as 1.5; null, empty or
		// non-numeric input gives an empty label.
		val volume = value
			?.replace(',', '.')
			?.toBigDecimalOrNull()
			?: return ""

		return buildString {
			when (status?.accountData?.accountType) {
				is AccountType.SpbetType -> {
					// For SpbetType accounts the volume is shown as the value of one pip in the
					// account currency.
					append("1 pip = ${formatDecimal(volume)} ${status.accountData.currency}")
				}

				else -> {
					if (status?.mode?.isTradingSizeInUnits == true) {
						// Units mode: dividing by contractSize gives lots, e.g. 1000 with a
						// contract size of 100000 prints "1000 <unit> = 0.01 lot".
						append(
							"${formatDecimal(volume)} ${instrument.unitOfMeasure} =" +
									" ${formatDecimal(volume.safeDivide(instrument.contractSize))} lot",
						)
					} else {
						// Up to 10 decimals keep small lot sizes such as 0.001 visible; the other
						// side is volume times contractSize, e.g. 0.5 and 100000 give "0.5 lot =
						// 50000 <unit>".
						val volumeInUnits = formatDecimal(value = volume, maxDecimalDigits = 10)
						// Exactly 1 and anything smaller use the singular.
						val lotDescription = if (volume > BigDecimal.ONE) "lots" else "lot"
						val volumeInLots = formatDecimal(value = instrument.contractSize * volume)
						append("$volumeInUnits $lotDescription = $volumeInLots ${instrument.unitOfMeasure}")
					}
				}
			}
		}
	}
}
