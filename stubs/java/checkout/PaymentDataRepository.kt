// Stand-in for the unserved card-checkout SDK's payment-data repository, written from the tree's callers: it reads an
// async payment's status at the status address that the payment gave (stubs/server answers PENDING until the
// cardholder has answered, then COMPLETE).
package checkout

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class PaymentDataRepository {
    /** The status at [statusUrl]; FAILED when it can't be read. */
    fun status(statusUrl: String): String = runCatching {
        val connection = URL(statusUrl).openConnection() as HttpURLConnection
        JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getString("status")
    }.getOrDefault(FAILED)

    companion object {
        const val PENDING = "PENDING"
        const val FAILED = "FAILED"
    }
}
