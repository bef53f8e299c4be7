/*
 * Data model that holds a crash stacktrace as nullable lines. It has a serializer instance and a
 * deserializer instance, which @JvmField exposes to Java as static fields.
 */
package app.checkout

import io.primer.android.internal.ng0
import io.primer.android.internal.qg0

data class CrashProperties(
    val stacktrace: List<String?>
) : BaseTimerProperties() {

    companion object {
        @JvmField
        internal val serializer: qg0 = CrashPropertiesSerializer()

        @JvmField
        internal val deserializer: ng0 = CrashPropertiesDeserializer()
    }
}
