/*
 * Stand-in server, trading group: JwtAccounts (the user's trading accounts and the credentials of the
 * trading connection, with the broker's host), and the trading service on the MQTT 5 broker (MqttBroker.kt):
 * each request (RequestProtobuf: 1 payload type, 2 payload, 3 client message id, 5 session token) is
 * answered on the client's response topic with a ResponseProtobuf (1 payload type, 2 payload).
 */
package stubserver

import java.io.ByteArrayOutputStream

fun Routes.trading() {
    on("GET", "/garsaren/JwtAccounts") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED", "Unauthorized")
        val token = req.headers["authorization"]!!.removePrefix("Bearer ")
        ok(mapOf(
            "Accounts" to user.accounts.filter { it.kind != "wallet" && !it.archived }.map {
                mapOf(
                    "Guid" to it.id.toString(), "PlatformType" to "MT5", "AccountType" to it.kind, "Login" to it.login,
                    "Credentials" to token, "Leverage" to it.leverage, "Status" to "Active", "IsDemo" to (it.kind == "demo"),
                    "Currency" to it.currency, "Service" to null, "FundamentalData" to null,
                    // The topic that the account's requests are published to.
                    "Plugin" to "trading/requests/${it.login}",
                    "Notifications" to null, "Balance" to it.balance.toDouble(), "Credit" to 0.0,
                )
            },
            // The trading connection signs in with the user's e-mail and access token.
            "Credentials" to mapOf("Login" to user.email, "Password" to token, "MqttHosts" to listOf("127.0.0.1:${Trading.brokerPort}")),
            "UserName" to user.email,
            "BotURL" to null,
        ))
    }
}

object Trading {
    /** The broker's port: the setting's port plus 1000. */
    val brokerPort: Int get() = Server.port + 1000

    val broker = MqttBroker(
        authenticate = { login, password -> Server.state.userByToken(password)?.email == login },
        onRequest = ::answer,
    )

    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        broker.start(brokerPort)
        started = true
    }

    private fun answer(request: MqttRequest): ByteArray {
        val fields = Proto.read(request.payload)
        val type = (fields[1] as? Long)?.toInt()
        return synchronized(Server.state) {
            when (type) {
                PING -> response(PING + 1, Proto().long(2, System.currentTimeMillis() / 1000).bytes())
                else -> response(ERROR, Proto().long(1, ERROR.toLong()).string(3, "Unsupported request $type").long(4, (type ?: 0).toLong()).bytes())
            }
        }
    }

    private fun response(type: Int, payload: ByteArray) = Proto().long(1, type.toLong()).bytes(2, payload).bytes()

    private const val ERROR = 50
    private const val PING = 52
}

/** Protocol buffers' wire format, as much as the trading messages use: varints and length-delimited fields. */
class Proto {
    private val out = ByteArrayOutputStream()

    fun long(field: Int, value: Long) = apply { varint((field shl 3).toLong()); varint(value) }

    fun bytes(field: Int, value: ByteArray) = apply { varint(((field shl 3) or 2).toLong()); varint(value.size.toLong()); out.write(value) }

    fun string(field: Int, value: String) = bytes(field, value.toByteArray())

    fun bytes(): ByteArray = out.toByteArray()

    private fun varint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) { out.write(((v and 0x7F) or 0x80).toInt()); v = v ushr 7 }
        out.write(v.toInt())
    }

    companion object {
        /** The fields of a message by number: varints as Long, length-delimited ones as ByteArray (the last of a repeated one). */
        fun read(bytes: ByteArray): Map<Int, Any> {
            val fields = mutableMapOf<Int, Any>()
            var i = 0
            fun varint(): Long {
                var value = 0L
                var shift = 0
                while (true) {
                    val b = bytes[i++].toInt() and 0xFF
                    value = value or ((b and 0x7F).toLong() shl shift)
                    if (b and 0x80 == 0) return value
                    shift += 7
                }
            }
            while (i < bytes.size) {
                val key = varint().toInt()
                when (key and 7) {
                    0 -> fields[key shr 3] = varint()
                    1 -> { i += 8 }
                    2 -> { val n = varint().toInt(); fields[key shr 3] = bytes.copyOfRange(i, i + n); i += n }
                    5 -> { i += 4 }
                }
            }
            return fields
        }
    }
}
