/*
 * Builds nested compiled field trees for the trading account list query and the update mutation,
 * and defines data classes that mirror their results field for field. The private field helper
 * makes a scalar leaf when it has no children and an object node otherwise. BuiltInAdapters pairs
 * each input field with a built-in scalar adapter and can wrap an adapter so that it reads and
 * writes Optional values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// Results and selections of the Apollo 4 copies of the trading account list's operations
// (feature/home/trading/list/impl/data), written from their adapters and documents. The built Apollo 3
// copies (direct/temp_base TradingAccountsWithStatusQuery, direct UpdateAccountMutation) are sent.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

/** The input holds no optional field: the Apollo 3 copy's class serves both. */
typealias TradingAccountsWithStatusInput = app.graphql.types.TradingAccountsWithStatusInput

/**
 * Both the list and its elements are nullable, matching a result in which any account entry may be
 * null.
 */
data class TradingAccountsWithStatusData(val tradingAccounts: List<TradingAccountWithStatusData?>?)

/**
 * These 18 properties match, in order, the 18 leaves selected below.
 */
data class TradingAccountWithStatusData(
    val uuid: String?,
    val platform: String?,
    val accountType: String?,
    val login: String?,
    val server: String?,
    val freeMargin: Double?,
    val balance: Double?,
    val status: String?,
    val leverage: Int?,
    val currency: String?,
    val canResetPassword: Boolean?,
    val canChangeLeverage: Boolean?,
    val canDeposit: Boolean?,
    val availableLeverages: List<Int?>?,
    val minDepositAmount: Int?,
    val credit: Double?,
    val isBonusAdditionEligible: Boolean?,
    val isBonusDeductionEligible: Boolean?,
)

object TradingAccountsWithStatusSelections {
    /**
     * The tree is tradingAccountsWithStatus, then tradingAccounts, then 18 scalar leaves. Each
     * leaf has no children and so is typed as a scalar; adding a property means adding its name
     * both here and to the data class.
     */
    val selections: List<CompiledSelection> = listOf(
        field("tradingAccountsWithStatus", "TradingAccountsWithStatus",
            field("tradingAccounts", "TradingAccount",
                *listOf("uuid", "platform", "accountType", "login", "server", "freeMargin", "balance", "status",
                    "leverage", "currency", "canResetPassword", "canChangeLeverage", "canDeposit",
                    "availableLeverages", "minDepositAmount", "credit", "isBonusAdditionEligible",
                    "isBonusDeductionEligible").map { field(it, "Scalar") }.toTypedArray()))
    )
}

data class UpdateAccountData(val uuid: String?)

/**
 * The mutation selects only the updated account's uuid.
 */
object UpdateAccountSelections {
    val selections: List<CompiledSelection> =
        listOf(field("updateAccount", "TradingAccount", field("uuid", "String")))
}

/** An optional input field that was given a value. */
typealias PresentOptional = Optional.Present<*>

/** Adapters of the input adapters' fields; [present] writes the value of an optional that is present. */
object BuiltInAdapters {
    // Each property pairs an input field with the matching built-in scalar adapter: Int, String or
    // Boolean.
    @JvmField val leverageAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter
    @JvmField val passwordAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val resetPasswordAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
    @JvmField val uuidAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    // close account: the reasons' key and detail, and removeData.
    @JvmField val stringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val detailAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val removeDataAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter

    // This is the same as present and just forwards to it.
    fun <T> presentAdapter(adapter: Adapter<T>): Adapter<Optional<T>> = present(adapter)

    fun <T> present(adapter: Adapter<T>): Adapter<Optional<T>> = object : Adapter<Optional<T>> {
        // Reading always wraps the parsed value in Present, so Absent is never produced from JSON.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional<T> =
            Optional.Present(adapter.fromJson(reader, customScalarAdapters))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
            // Only Present values may be written; an Absent one fails this cast with
            // ClassCastException.
            adapter.toJson(writer, customScalarAdapters, (value as Optional.Present<T>).value)
        }
    }
}
