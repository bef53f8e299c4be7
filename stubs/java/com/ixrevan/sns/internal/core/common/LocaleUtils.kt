// Stand-in for the unserved identity-verification SDK (Sumsub); written from the tree's DataRepository only: the
// language that its texts are asked in, and the JSON reader of the vendor's answers.
package com.ixrevan.sns.internal.core.common

import kotlinx.serialization.json.Json
import java.util.Locale

object LocaleUtils {
    fun languageOf(locale: Locale): String = locale.language
}

/** Reads the vendor's answers, which may carry keys that the SDK does not know. */
fun createJson() = Json { ignoreUnknownKeys = true }
