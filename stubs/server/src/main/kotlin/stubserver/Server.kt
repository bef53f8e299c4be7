/*
 * Stand-in for the app's servers (REST, GraphQL), written from the app's own callers: one HTTP server on
 * 127.0.0.1 at the port that the setting pelmemex.server.port gives. Each answer is computed from the
 * state (State.kt) and the request; each feature group registers its routes in a file of its own.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.Executors

/** The feature groups; each adds its routes and GraphQL operations to the server's. */
private val features: List<Routes.() -> Unit> = listOf(
    Routes::auth,
    Routes::config,
    Routes::calendar,
    Routes::trading,
)

val json: Gson = GsonBuilder().serializeNulls().create()

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    val state: State,
) {
    val json: JsonObject by lazy { if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject }

    /** The user whose access token the Authorization header carries, if any. */
    val user: User? get() = headers["authorization"]?.removePrefix("Bearer ")?.let(state::userByToken)

    fun string(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString
}

class Response(val status: Int, val body: String, val contentType: String = "application/json")

fun ok(body: Any? = null) = Response(200, if (body == null) "" else json.toJson(body))

/** The error body that the app's mappers read (CommonErrorResponse: code, message, meta). */
fun error(status: Int, code: String, message: String = code, meta: String? = null) =
    Response(status, json.toJson(mapOf("code" to code, "message" to message, "meta" to meta?.let { mapOf("code" to it) })))

/** A GraphQL error: the operation answers with `errors` and no data. */
class GraphQlError(message: String, val code: String = message) : Exception(message)

/** The variables of a GraphQL operation and the user who sent it. */
class Call(val variables: JsonObject, val user: User?, val state: State) {
    fun string(name: String): String? = variables.get(name)?.takeUnless { it.isJsonNull }?.asString

    fun input(name: String = "input"): JsonObject = variables.getAsJsonObject(name) ?: JsonObject()

    /** The signed-in user; an operation that needs one fails without. */
    fun requireUser(): User = user ?: throw GraphQlError("Unauthorized", "UNAUTHENTICATED")
}

class Routes(val state: State) {
    private class Route(val method: String, val path: Regex, val handle: (Request, MatchResult) -> Response)

    private val routes = mutableListOf<Route>()
    private val operations = mutableMapOf<String, (Call) -> Any?>()

    /** A REST route: the whole path (without the query) must match [path]. */
    fun on(method: String, path: String, handle: (Request, MatchResult) -> Response) {
        routes += Route(method, Regex(path), handle)
    }

    /** A GraphQL operation, by the operation name that the app's generated operation sends. */
    fun operation(name: String, answer: (Call) -> Any?) {
        operations[name] = answer
    }

    internal fun handle(request: Request): Response {
        if (request.method == "POST" && request.path.endsWith("graphql")) return graphql(request)
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.path.matchEntire(request.path) ?: continue
            return route.handle(request, match)
        }
        return error(404, "NOT_FOUND", "No route for ${request.method} ${request.path}")
    }

    private fun graphql(request: Request): Response {
        val name = request.string("operationName")
        val answer = operations[name] ?: return ok(mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unknown operation $name"))))
        val variables = request.json.getAsJsonObject("variables") ?: JsonObject()
        return try {
            ok(mapOf("data" to answer(Call(variables, request.user, request.state))))
        } catch (e: GraphQlError) {
            ok(mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message, "extensions" to mapOf("code" to e.code)))))
        }
    }
}

object Server {
    const val PORT_PROPERTY = "pelmemex.server.port"

    /** The setting: the port that the app's hosts and this server share (the root pom's server.port). */
    val port: Int get() = System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: 8790

    var state: State = State.seeded()
        private set
    private var http: HttpServer? = null
    private var routes = Routes(state)

    fun start(port: Int = this.port): HttpServer {
        routes = Routes(state).apply { features.forEach { it() } }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.start()
        http = server
        // The trading connection's broker, at the port that JwtAccounts hands out.
        Trading.start()
        return server
    }

    /** Starts the server in this process unless something already answers at the setting's port. */
    @Synchronized
    fun ensureRunning() {
        if (http != null) return
        val answers = runCatching { Socket("127.0.0.1", port).close() }.isSuccess
        if (!answers) start()
    }

    /** Starts over from the seed data (tests: one state per test). */
    @Synchronized
    fun reset() {
        state = State.seeded()
        routes = Routes(state).apply { features.forEach { it() } }
    }

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val current = routes
        val response = try {
            synchronized(current.state) {
                current.handle(Request(exchange.requestMethod, uri.path, query, headers, body, current.state))
            }
        } catch (e: Exception) {
            error(500, "INTERNAL", e.toString())
        }
        val bytes = response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}

fun JsonElement?.str(): String? = this?.takeUnless { it.isJsonNull }?.asString

fun main() {
    Server.start()
    println("stub server on http://127.0.0.1:${Server.port}/")
}
