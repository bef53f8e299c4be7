/*
 * Request data holding a nullable country code plus currency and locale codes, serialized by the
 * companion CurrencyLocaleSerializer.
 */
package app.checkout

import locale.CountryCode
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

internal data class LocaleDataRequest(
    val countryCode: CountryCode?,
    val currencyCode: String,
    val localeCode: String,
) : pg0 {

    companion object {

        val serializer: qg0 = CurrencyLocaleSerializer()
    }
}
