package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

// The answer and selections of the Apollo 4 PaymentProvidersTempQuery (feature/payment_providers/impl/data),
// written from its adapter and document; the built PaymentMethodConfigsQuery asks the same field.

data class PaymentMethodConfigModel(val provider: String, val currencySettings: List<CurrencySettingModel?>?)

data class CurrencySettingModel(val currency: String?)

object PaymentProvidersTempQuerySelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("paymentMethodConfigs", ObjectType.Builder("PaymentMethodConfig").build()).selections(listOf(
            CompiledField.Builder("provider", ScalarType("String")).build(),
            CompiledField.Builder("currencySettings", ObjectType.Builder("CurrencySetting").build())
                .selections(listOf(CompiledField.Builder("currency", ScalarType("String")).build())).build(),
        )).build()
    )
}
