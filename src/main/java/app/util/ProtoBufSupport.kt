/*
 * Builds one shared ProtoBuf format that leaves out default-valued fields and serializes
 * BigDecimal contextually, exposed as a top-level value and through a JvmStatic object.
 */
package app.util

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.protobuf.ProtoBuf
import java.math.BigDecimal

val defaultProtoBuf = ProtoBuf { configureProtoBuf(this) }

private fun configureProtoBuf(configuration: kotlinx.serialization.protobuf.ProtoBufBuilder) =
    with(configuration) {
        encodeDefaults = false
        serializersModule = SerializersModule {
            contextual(BigDecimal::class, BigDecimalSerializer)
        }
    }

/** The same [defaultProtoBuf], for callers that reach it through ProtoBufSupport. */
object ProtoBufSupport {
    /**
     * A getter over the top-level value, so Java callers get that same instance.
     */
    @JvmStatic
    val defaultProtoBuf: ProtoBuf get() = app.util.defaultProtoBuf
}
