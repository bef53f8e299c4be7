/*
 * Stand-in server, Amplitude group: the app's Amplitude client uploads its events here (AmplitudeModule's server
 * URL), a batch as the client sends it (api_key, client_upload_time, events); its events are kept in the order that
 * they came. The answer is what the client reads: a 2xx uploads the batch, a 400 names its error (the client drops a
 * batch whose key is invalid).
 */
package stubserver

fun Routes.amplitude() {
    on("POST", "/2/httpapi") { req, _ ->
        val events = req.json.getAsJsonArray("events")?.map { it.asJsonObject }.orEmpty()
        if (req.string("api_key").isNullOrEmpty())
            return@on Response(400, json.toJson(mapOf("code" to 400, "error" to "Invalid API key: ", "missing_field" to "api_key")))
        req.state.amplitudeEvents += events
        ok(mapOf("code" to 200, "events_ingested" to events.size, "payload_size_bytes" to req.bytes.size, "server_upload_time" to System.currentTimeMillis()))
    }
}
