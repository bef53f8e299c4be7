/*
 * Stand-in server, configuration group: the registration settings and the IP's country
 * (RegistrationService), computed from the seed's countries; the app-update blob and the web deposit's
 * edge config that the start reads.
 */
package stubserver

fun Routes.config() {
    on("GET", "/api/v1/ip/resolve") { req, _ ->
        // This machine's address; its country is the seed's first one.
        ok(mapOf("ip" to "127.0.0.1", "country" to req.state.countries.first().asJsonObject["code"].str()))
    }
    on("GET", "/api/v1/registration/settings") { req, _ ->
        ok(mapOf("countries" to req.state.countries.map { it.asJsonObject }.filter { it["registrationAllowed"]?.asBoolean != false }.map {
            mapOf(
                "name" to it["name"].str(),
                "authorities" to it.getAsJsonArray("authorities").map { a -> a.asString },
                "defaultAuthority" to it["defaultAuthority"].str(),
                "key" to it["code"].str(),
                "referralProgramRegistrationAllowed" to (it["referral"]?.asBoolean ?: false),
            )
        }))
    }
    on("GET", "/app-update") { req, _ ->
        // The update config that the state publishes (seed "appUpdate"); none published: no newer version is out,
        // the update type asks for nothing.
        ok(req.state.seed.getAsJsonObject("appUpdate")
            ?: mapOf("version_code" to 0, "update_type" to "none", "repeat_days" to 0, "download_link" to ""))
    }
    on("GET", "/azure/edge-configs/(?!trading-accounts-config/).*") { _, _ ->
        // The app puts "/<language>/<page>" after the domain (DepositUrl), so it ends without a slash.
        ok(mapOf("webDomain" to "http://127.0.0.1:${Server.port}"))
    }
}
