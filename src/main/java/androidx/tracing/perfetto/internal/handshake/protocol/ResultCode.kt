/*
 * Declares a source-only annotation that never reaches compiled classes or runtime reflection.
 */
package androidx.tracing.perfetto.internal.handshake.protocol

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ResultCode
