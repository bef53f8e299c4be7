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
    Routes::passwordless,
    Routes::config,
    Routes::verification,
    Routes::calendar,
    Routes::discover,
    Routes::tradingSignals,
    Routes::tradingSignalDetails,
    Routes::topMovers,
    Routes::mostTraded,
    Routes::fundAnalysis,
    Routes::copyTrading,
    Routes::followedStrategies,
    Routes::followedStrategy,
    Routes::discoverCopyTrading,
    Routes::trading,
    Routes::profile,
    Routes::accounts,
    Routes::transfer,
    Routes::deposit,
    Routes::withdrawal,
    Routes::push,
    Routes::survey,
    Routes::referral,
    Routes::settings,
    Routes::promo,
    Routes::notifications,
    Routes::priceAlerts,
    Routes::amplitude,
)

val json: Gson = GsonBuilder().serializeNulls().create()

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    val state: State,
    /** The body as sent (a multipart form keeps its files' bytes here). */
    val bytes: ByteArray = body.toByteArray(),
) {
    val isMultipart: Boolean get() = headers["content-type"]?.startsWith("multipart/form-data") == true

    /** The fields of a URL-encoded form body, by name. */
    val form: Map<String, String> by lazy {
        body.split("&").filter { "=" in it }.associate { field ->
            field.split("=", limit = 2).let { (key, value) -> URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8") }
        }
    }

    /** The parts of a multipart form body, by name. */
    val parts: Map<String, Part> by lazy {
        val boundary = "--" + headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
        // ISO-8859-1 keeps one char per byte, so the files' bytes survive the split.
        val text = String(bytes, Charsets.ISO_8859_1)
        text.split(boundary).drop(1).filter { !it.startsWith("--") }.associate { raw ->
            val head = raw.substringBefore("\r\n\r\n")
            val content = raw.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            name to Part(name, fileName, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    val json: JsonObject by lazy { if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject }

    /**
     * The GraphQL operation sent: the JSON body; for a multipart form, its "operations" part or its "query" and
     * "variables" parts. Without an operationName, the name that the query's text gives ("mutation name(...").
     */
    val operation: JsonObject by lazy {
        val sent = when {
            !isMultipart -> json.deepCopy()
            parts["operations"] != null -> JsonParser.parseString(parts.getValue("operations").text).asJsonObject
            else -> JsonObject().apply {
                parts["query"]?.let { addProperty("query", it.text) }
                parts["variables"]?.let { add("variables", JsonParser.parseString(it.text)) }
            }
        }
        if (sent["operationName"].str() == null) sent.addProperty("operationName", Regex("""^\s*(?:query|mutation)\s+(\w+)""").find(sent["query"].str().orEmpty())?.groupValues?.get(1))
        sent
    }

    /** The user whose access token the Authorization header carries, if any. */
    val user: User? get() = headers["authorization"]?.removePrefix("Bearer ")?.let(state::userByToken)

    fun string(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString
}

class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text: String get() = bytes.toString(Charsets.UTF_8)
}

class Response(val status: Int, val body: String, val contentType: String = "application/json")

fun ok(body: Any? = null) = Response(200, if (body == null) "" else json.toJson(body))

/** The error body that the app's mappers read (CommonErrorResponse: code, message, meta). */
fun error(status: Int, code: String, message: String = code, meta: String? = null) =
    Response(status, json.toJson(mapOf("code" to code, "message" to message, "meta" to meta?.let { mapOf("code" to it) })))

/** A GraphQL error: the operation answers with `errors` and no data. */
class GraphQlError(message: String, val code: String = message) : Exception(message)

/** The variables of a GraphQL operation and the user who sent it. */
class Call(val variables: JsonObject, val user: User?, val state: State, /** The files of a multipart form, by part name. */ val files: Map<String, Part> = emptyMap()) {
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
        // A GraphQL operation goes to its answer by the name that it sends, with the files of a multipart form; a
        // multipart one that names no operation here goes to the routes.
        if (request.method == "POST" && request.path.endsWith("graphql") && (!request.isMultipart || request.operation["operationName"].str() in operations)) return graphql(request)
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.path.matchEntire(request.path) ?: continue
            return route.handle(request, match)
        }
        return error(404, "NOT_FOUND", "No route for ${request.method} ${request.path}")
    }

    private fun graphql(request: Request): Response {
        val sent = request.operation
        val name = sent["operationName"].str()
        val answer = operations[name] ?: return ok(mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unknown operation $name"))))
        val variables = sent.getAsJsonObject("variables") ?: JsonObject()
        val files = if (request.isMultipart) request.parts.filterValues { it.fileName != null } else emptyMap()
        return try {
            val data = answer(Call(variables, request.user, request.state, files))
            // The answer in the shape the operation's document selects (its adapters read exactly that).
            ok(mapOf("data" to (sent["query"].str()?.let { Selection.parse(it)?.project(data) } ?: data)))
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

    /** With the environment's STUB_SERVER_LOG set, each request and answer goes to stderr. */
    private val log = System.getenv("STUB_SERVER_LOG") != null

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val sent = exchange.requestBody.readBytes()
        val body = sent.toString(Charsets.UTF_8)
        val current = routes
        if (log) System.err.println("stub-server: ${exchange.requestMethod} ${uri.path} ${if (uri.path.endsWith("graphql")) body.substringAfter("operationName\":\"", "").substringBefore('"') else ""}")
        val response = try {
            synchronized(current.state) {
                current.handle(Request(exchange.requestMethod, uri.path, query, headers, body, current.state, sent))
            }
        } catch (e: Exception) {
            error(500, "INTERNAL", e.toString())
        }
        val bytes = response.body.toByteArray()
        if (log) System.err.println("stub-server: -> ${response.status} ${response.body.take(300)}")
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}

/**
 * The selection set of a GraphQL document's operation (fields with their aliases, inline fragments and
 * fragment spreads), to project an answer built as nested maps onto: selected fields only, absent ones null.
 */
class Selection private constructor(private val fields: List<Field>) {
    private class Field(val key: String, val name: String, val on: String?, val selection: Selection?)

    fun project(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { out ->
            for (f in fields) {
                if (f.on != null) {
                    if (value["__typename"].let { it == null || f.on.isEmpty() || it == f.on }) (f.selection!!.project(value) as Map<*, *>).forEach { (k, v) -> out[k as String] = v }
                    continue
                }
                out[f.key] = if (f.selection == null) value[f.name] else f.selection.project(value[f.name])
            }
        }
        is List<*> -> value.map(::project)
        else -> value
    }

    companion object {
        private val token = Regex("""\.\.\.|"(?:\\.|[^"\\])*"|[$\w]+|[{}():=!\[\]@,]""")

        fun parse(document: String): Selection? {
            val tokens = token.findAll(document).map { it.value }.filter { it != "," }.toList()
            val fragments = mutableMapOf<String, Int>()
            var operation = -1
            var i = 0
            // Top level: the operation's selection and the named fragments' (each where its "{" stands).
            while (i < tokens.size) {
                if (tokens[i] == "fragment") fragments[tokens[i + 1]] = (i until tokens.size).first { tokens[it] == "{" }.also { i = it }
                else if (tokens[i] == "{") { if (operation < 0) operation = i }
                else { i++; continue }
                var depth = 0
                do { if (tokens[i] == "{") depth++ else if (tokens[i] == "}") depth--; i++ } while (depth > 0)
            }
            if (operation < 0) return null
            fun set(start: Int): Pair<Selection, Int> {
                val fields = mutableListOf<Field>()
                var j = start + 1
                fun skipArguments() {
                    if (tokens.getOrNull(j) != "(") return
                    var depth = 0
                    do { if (tokens[j] == "(") depth++ else if (tokens[j] == ")") depth--; j++ } while (depth > 0)
                }
                fun skipDirectives() { while (tokens.getOrNull(j) == "@") { j += 2; skipArguments() } }
                while (tokens[j] != "}") {
                    if (tokens[j] == "...") {
                        if (tokens[j + 1] == "on" || tokens[j + 1] == "{" || tokens[j + 1] == "@") {
                            val on = if (tokens[j + 1] == "on") tokens[j + 2].also { j += 3 } else "".also { j++ }
                            skipDirectives()
                            val (inner, next) = set(j)
                            fields += Field("", "", on, inner)
                            j = next
                        } else {
                            fields += Field("", "", "", set(fragments.getValue(tokens[j + 1])).first)
                            j += 2
                            skipDirectives()
                        }
                        continue
                    }
                    val key = tokens[j]
                    var name = key
                    j++
                    if (tokens[j] == ":") { name = tokens[j + 1]; j += 2 }
                    skipArguments()
                    skipDirectives()
                    var inner: Selection? = null
                    if (tokens[j] == "{") set(j).let { inner = it.first; j = it.second }
                    fields += Field(key, name, null, inner)
                }
                return Selection(fields) to j + 1
            }
            return set(operation).first
        }
    }
}

fun JsonElement?.str(): String? = this?.takeUnless { it.isJsonNull }?.asString

fun main() {
    Server.start()
    println("stub server on http://127.0.0.1:${Server.port}/")
}
