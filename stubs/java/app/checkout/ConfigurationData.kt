// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ConfigFlowProvider, ResultFlowProvider): the checkout's configuration data layer. The session's API settings give
// the configuration's address; ConfigFlowProvider fetches it there as JSON (the tree's FlowRepository, whose answer is
// a PaymentMethodTokenResponse), reads it into the tree's Configuration2 (FetchConfigurationBlock) and keeps it in the
// session's cache (StoreConfigurationBlock); both of its flows answer the configuration.
package app.checkout

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/** The API settings of the checkout's session: the address of its configuration. */
class ApiSettings(val session: Session) {
    class Session(val configurationUrl: String?)
}

/** A configuration as the session's cache keeps it. */
class StoredConfiguration(val configuration: Configuration2)

/** The session's cache of the checkout's configuration: each value stored, and the current one. */
class ConfigurationCache {
    private val stored = MutableStateFlow<StoredConfiguration?>(null)

    fun get(): Flow<StoredConfiguration> = stored.filterNotNull()

    fun getCurrent(): StoredConfiguration = checkNotNull(stored.value) { "The checkout's configuration is not loaded" }

    fun put(value: StoredConfiguration) {
        stored.value = value
    }
}

/** The configurations of the session cache's values. */
class CachedConfigurationFlow(stored: Flow<*>) : Flow<Configuration2> by stored.map({ (it as StoredConfiguration).configuration })

/** The configurations of the fetched and stored values. */
class FetchedConfigurationFlow(stored: Flow<*>) : Flow<Configuration2> by stored.map({ (it as StoredConfiguration).configuration })

object UriQueries {
    /** [uri] with each of [parameters] added as a query parameter. */
    @JvmStatic
    fun withParameters(uri: Uri, parameters: Map<String, Any>): Uri =
        parameters.entries.fold(uri.buildUpon()) { builder, (key, value) -> builder.appendQueryParameter(key, value.toString()) }.build()
}

/** Reads the fetched answer's JSON into the checkout's configuration. */
class FetchConfigurationBlock(private val provider: ConfigFlowProvider, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, answer: Any?) {
        collector.emit(StoredConfiguration(ConfigurationReader.read((answer as PaymentMethodTokenResponse).json)))
    }
}

/** Keeps each fetched configuration in the session's cache. */
class StoreConfigurationBlock(private val provider: ConfigFlowProvider, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        ConfigFlowProvider.getSessionCache(provider).put(value as StoredConfiguration)
    }
}

/**
 * The configuration's JSON: its environment ("env"), the payment methods that it offers (each a "type" and an "id"),
 * and its checkout modules (each a form section's "type" and its "options", a flag by field); a module of a section
 * that the form does not know stands as UNKNOWN.
 */
object ConfigurationReader {
    fun read(json: JSONObject): Configuration2 = Configuration2(
        Environment2.valueOf(json.optString("env", Environment2.PRODUCTION.name)),
        objects(json.optJSONArray("paymentMethods")).map { PaymentMethod(it.getString("type"), it.getStringOrNull("id")) },
        null,
        objects(json.optJSONArray("checkoutModules")).map { module ->
            val type = module.optString("type")
            CheckoutModule(
                FormSection.values().firstOrNull { it.name == type } ?: FormSection.UNKNOWN,
                module.optJSONObject("options")?.let { options -> options.keys().asSequence().associateWith { options.getBoolean(it) } },
            )
        },
    )

    private fun objects(array: JSONArray?): List<JSONObject> = List(array?.length() ?: 0) { array!!.getJSONObject(it) }
}
