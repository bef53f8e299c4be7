package com.pelmemex.feature.profile.domain.models

/**
 * Lists the regulatory authorities, each with the lowercase key used to parse it from text and to
 * print it.
 */
enum class Authority(
    val key: String,
) {
    Gm("gm"),
    Fca("fca"),
    Cysec("cysec"),
    Fscm("fscm"),
    Fsas("fsas"),
    Knn("knn"),
    Lca("lca");

    companion object {
        /**
         * Matches without regard to case, so "FCA" gives Fca; null or an unknown key gives null
         * instead of throwing.
         */
        fun String?.asAuthority(): Authority? {
            val query = this?.lowercase() ?: return null
            return entries.firstOrNull { query == it.key.lowercase() }
        }

        /**
         * Only the exact string "eu" maps to Cysec; any other value, including "EU", falls back to
         * Gm.
         */
        fun default(flavorMarket: String): Authority =
            when (flavorMarket) {
                "eu" -> Cysec
                else -> Gm
            }
    }

    /**
     * Printing or interpolating an Authority yields its key, for example "cysec".
     */
    override fun toString(): String = key
}
