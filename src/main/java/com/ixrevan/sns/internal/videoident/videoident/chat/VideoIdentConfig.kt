/*
 * Serializable settings holding one optional codec, which is null when the input does not supply
 * it.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat

import kotlinx.serialization.Serializable

@Serializable
class VideoIdentConfig(val codec: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoIdentConfig) return false
        if (codec != other.codec) return false
        return true
    }

    override fun hashCode(): Int {
        // A null codec hashes to 0, consistent with equals treating two null codecs as equal.
        return codec?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VideoIdentConfig(codec=$codec)"
    }

}
