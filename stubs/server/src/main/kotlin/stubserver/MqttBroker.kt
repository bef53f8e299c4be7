/*
 * Stand-in server, the trading connection's broker: the smallest MQTT 5 broker that the app's client
 * (app/logging/MqttTradingClient, HiveMQ, TLS with the default trust) needs, on 127.0.0.1 at the port that
 * the JwtAccounts answer hands out. The served embedded brokers don't fit here: io.moquette:moquette-broker 0.17
 * speaks MQTT 3.1.1 only (MQTT 5 came with 0.18, which is not served), and the MQTT 5 servers that are served
 * (io.vertx:vertx-mqtt, io.netty:netty-codec-mqtt 4.2) would put a second Netty line beside the client's.
 * It does: CONNECT (user name and password checked by [authenticate]) answered with the response topic in
 * the response information, SUBSCRIBE / UNSUBSCRIBE with + and # filters, PUBLISH (QoS 0 and 1) to the
 * matching subscribers, requests (publishes with a response topic) handed to [onRequest], PINGREQ, DISCONNECT.
 * The certificate (broker.p12, for CN and IP 127.0.0.1) is self-made; broker-trust.p12 holds it for a client's
 * trust store.
 */
package stubserver

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** A request that a client published: its topic, payload, and where the answer goes. */
class MqttRequest(val login: String, val topic: String, val payload: ByteArray, val responseTopic: String, val correlationData: ByteArray?)

class MqttBroker(
    private val authenticate: (login: String, password: String) -> Boolean,
    private val onRequest: (MqttRequest) -> ByteArray?,
) {
    inner class Connection(private val socket: Socket) {
        private val input = DataInputStream(socket.getInputStream().buffered())
        private val output: OutputStream = socket.getOutputStream()
        val subscriptions = CopyOnWriteArrayList<String>()
        var login = ""
            private set

        fun run() {
            try {
                while (true) {
                    val header = input.read()
                    if (header < 0) break
                    val body = ByteArray(readVarInt(input))
                    input.readFully(body)
                    if (!handle(header, DataInputStream(body.inputStream()), body.size)) break
                }
            } catch (_: EOFException) {
            } catch (e: Exception) {
                System.err.println("stub broker: connection of '$login' ended: $e")
            } finally {
                connections.remove(this)
                runCatching { socket.close() }
            }
        }

        private fun handle(header: Int, packet: DataInputStream, size: Int): Boolean {
            when (header shr 4) {
                CONNECT -> {
                    readString(packet) // "MQTT"
                    packet.readByte() // protocol level 5
                    val flags = packet.readUnsignedByte()
                    // The keep alive is read and dropped, so this broker never closes a silent
                    // client, whereas MQTT 5 has the server end a connection after one and a half
                    // keep-alive periods with no packet.
                    packet.readUnsignedShort() // keep alive
                    readProperties(packet)
                    val clientId = readString(packet)
                    // The will properties, topic and payload are read only to skip them: unlike an
                    // MQTT 5 broker, no will message is ever published when a connection drops.
                    if (flags and 0x04 != 0) { readProperties(packet); readString(packet); readBinary(packet) }
                    val user = if (flags and 0x80 != 0) readString(packet) else ""
                    val password = if (flags and 0x40 != 0) String(readBinary(packet)) else ""
                    if (!authenticate(user, password)) {
                        // Bad user name or password.
                        send(CONNACK, 0, byteArrayOf(0, 0x86.toByte(), 0))
                        return false
                    }
                    login = user
                    // The response information goes back even when the client did not ask for it
                    // with Request Response Information, which MQTT 5 forbids a server to send in
                    // that case.
                    val properties = ByteArrayOutputStream().apply { write(RESPONSE_INFORMATION); writeString(this, "responses/$clientId") }
                    send(CONNACK, 0, ByteArrayOutputStream().apply { write(0); write(0); writeVarInt(this, properties.size()); write(properties.toByteArray()) }.toByteArray())
                    connections += this
                }
                SUBSCRIBE, UNSUBSCRIBE -> {
                    val packetId = packet.readUnsignedShort()
                    readProperties(packet)
                    val codes = ByteArrayOutputStream()
                    while (packet.available() > 0) {
                        val filter = readString(packet)
                        // Each filter gets reason code 0 (QoS 0 granted), whatever QoS its options
                        // byte requests, and an unsubscribe of an unknown filter also gets 0,
                        // where MQTT 5 answers 0x11.
                        if (header shr 4 == SUBSCRIBE) { packet.readByte(); subscriptions += filter } else subscriptions.remove(filter)
                        codes.write(0)
                    }
                    val ack = ByteArrayOutputStream().apply { write(packetId shr 8); write(packetId); write(0); write(codes.toByteArray()) }
                    send(if (header shr 4 == SUBSCRIBE) SUBACK else UNSUBACK, 0, ack.toByteArray())
                }
                PUBLISH -> {
                    val qos = (header shr 1) and 3
                    var read = 0
                    val topic = readString(packet).also { read += 2 + it.toByteArray().size }
                    // A QoS 2 publish is answered with a PUBACK too, where MQTT 5 needs PUBREC,
                    // PUBREL and PUBCOMP.
                    if (qos > 0) {
                        val packetId = packet.readUnsignedShort()
                        read += 2
                        send(PUBACK, 0, byteArrayOf((packetId shr 8).toByte(), packetId.toByte()))
                    }
                    val before = packet.available()
                    val properties = readProperties(packet)
                    read += before - packet.available()
                    val payload = ByteArray(size - read).also { packet.readFully(it) }
                    val responseTopic = properties[RESPONSE_TOPIC] as String?
                    if (responseTopic != null) {
                        val request = MqttRequest(login, topic, payload, responseTopic, properties[CORRELATION_DATA] as ByteArray?)
                        val answer = onRequest(request)
                        if (answer != null) publish(responseTopic, answer, request.correlationData)
                    } else {
                        publish(topic, payload)
                    }
                }
                PINGREQ -> send(PINGRESP, 0, ByteArray(0))
                DISCONNECT -> return false
            }
            return true
        }

        @Synchronized
        fun send(type: Int, flags: Int, body: ByteArray) {
            val packet = ByteArrayOutputStream()
            packet.write((type shl 4) or flags)
            writeVarInt(packet, body.size)
            packet.write(body)
            output.write(packet.toByteArray())
            output.flush()
        }
    }

    private val connections = CopyOnWriteArrayList<Connection>()
    private var server: ServerSocket? = null

    /** The logins of the clients that are connected. */
    val logins: List<String> get() = connections.map { it.login }

    fun start(port: Int) {
        val keys = KeyStore.getInstance("PKCS12").apply { MqttBroker::class.java.getResourceAsStream("/broker.p12").use { load(it, PASSWORD) } }
        val context = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }.keyManagers, null, null)
        }
        val socket = context.serverSocketFactory.createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        server = socket
        Thread({
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Thread({ Connection(client).run() }, "stub-broker-client").apply { isDaemon = true }.start()
            }
        }, "stub-broker").apply { isDaemon = true }.start()
    }

    /** Adds [filter] to the subscriptions of [login]'s clients, as a broker's subscription manager does for a service. */
    fun subscribe(login: String, filter: String) {
        connections.filter { it.login == login && filter !in it.subscriptions }.forEach { it.subscriptions += filter }
    }

    /** Sends [payload] to every client whose subscription matches [topic], or to each client of [login]. */
    fun publish(topic: String, payload: ByteArray, correlationData: ByteArray? = null, login: String? = null) {
        // Delivery is always QoS 0 with at most the correlation data: the retain flag, topic
        // aliases and the other properties are dropped, and nothing is retained for later
        // subscribers.
        val properties = ByteArrayOutputStream()
        if (correlationData != null) { properties.write(CORRELATION_DATA); writeBinary(properties, correlationData) }
        val body = ByteArrayOutputStream().apply {
            writeString(this, topic)
            writeVarInt(this, properties.size())
            write(properties.toByteArray())
            write(payload)
        }.toByteArray()
        for (connection in connections) {
            val receives = if (login != null) connection.login == login else connection.subscriptions.any { matches(it, topic) }
            if (receives) runCatching { connection.send(PUBLISH, 0, body) }
        }
    }

    companion object {
        private const val CONNECT = 1
        private const val CONNACK = 2
        private const val PUBLISH = 3
        private const val PUBACK = 4
        private const val SUBSCRIBE = 8
        private const val SUBACK = 9
        private const val UNSUBSCRIBE = 10
        private const val UNSUBACK = 11
        private const val PINGREQ = 12
        private const val PINGRESP = 13
        private const val DISCONNECT = 14
        private const val RESPONSE_TOPIC = 0x08
        private const val CORRELATION_DATA = 0x09
        private const val RESPONSE_INFORMATION = 0x1A
        private val PASSWORD = "stubserver".toCharArray()

        /** The broker's certificate as a trust store file, for a client that connects with the default trust. */
        fun trustStore(): File = File.createTempFile("broker-trust", ".p12").apply {
            deleteOnExit()
            writeBytes(MqttBroker::class.java.getResource("/broker-trust.p12")!!.readBytes())
        }

        fun matches(filter: String, topic: String): Boolean {
            val f = filter.split('/')
            val t = topic.split('/')
            for (i in f.indices) {
                // A leading # or + here also matches topics that start with $, which MQTT 5 keeps
                // out of first-level wildcard matches.
                if (f[i] == "#") return true
                if (i >= t.size || (f[i] != "+" && f[i] != t[i])) return false
            }
            return f.size == t.size
        }

        private fun readVarInt(input: InputStream): Int {
            var value = 0
            var shift = 0
            while (true) {
                val b = input.read()
                if (b < 0) throw EOFException()
                value = value or ((b and 0x7F) shl shift)
                if (b and 0x80 == 0) return value
                shift += 7
            }
        }

        private fun writeVarInt(out: OutputStream, value: Int) {
            var v = value
            do {
                var b = v and 0x7F
                v = v shr 7
                if (v > 0) b = b or 0x80
                out.write(b)
            } while (v > 0)
        }

        private fun readString(input: DataInputStream) = String(readBinary(input), Charsets.UTF_8)

        private fun readBinary(input: DataInputStream) = ByteArray(input.readUnsignedShort()).also { input.readFully(it) }

        private fun writeString(out: OutputStream, text: String) = writeBinary(out, text.toByteArray(Charsets.UTF_8))

        private fun writeBinary(out: OutputStream, bytes: ByteArray) {
            out.write(bytes.size shr 8)
            out.write(bytes.size)
            out.write(bytes)
        }

        /** The properties of a packet, by identifier (MQTT 5, 2.2.2.2); those kept are the strings and binaries. */
        private fun readProperties(input: DataInputStream): Map<Int, Any> {
            val length = readVarInt(input)
            val bytes = ByteArray(length).also { input.readFully(it) }
            val props = DataInputStream(bytes.inputStream())
            val out = mutableMapOf<Int, Any>()
            while (props.available() > 0) {
                when (val id = readVarInt(props)) {
                    0x01, 0x17, 0x19, 0x24, 0x25, 0x28, 0x29, 0x2A -> props.readByte()
                    0x13, 0x21, 0x22, 0x23 -> props.readUnsignedShort()
                    0x02, 0x11, 0x18, 0x27 -> props.readInt()
                    0x0B -> readVarInt(props)
                    0x03, 0x08, 0x12, 0x15, 0x1A, 0x1C, 0x1F -> out[id] = readString(props)
                    0x09, 0x16 -> out[id] = readBinary(props)
                    0x26 -> { readString(props); readString(props) }
                    else -> throw IllegalArgumentException("property $id")
                }
            }
            return out
        }
    }
}
