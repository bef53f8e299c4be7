/*
 * Stand-in server, configuration group: the registration settings and the IP's country
 * (RegistrationService), computed from the seed's countries.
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
}
