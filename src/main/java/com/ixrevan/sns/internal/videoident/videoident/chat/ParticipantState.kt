/*
 * Holds four flags for a participant: whether it is connected and which of its audio, video and
 * data tracks are subscribed. The companion builds the all-false starting value, and equals,
 * hashCode and toString compare, hash and print by all four flags.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat

class ParticipantState(
    val connected: Boolean,
    val audioTrackSubscribed: Boolean,
    val videoTrackSubscribed: Boolean,
    val dataTrackSubscribed: Boolean
) {
    companion object {
        /**
         * Each call returns a fresh instance; two of them are equal through equals, not identity.
         */
        fun empty(): ParticipantState = ParticipantState(
            connected = false,
            audioTrackSubscribed = false,
            videoTrackSubscribed = false,
            dataTrackSubscribed = false
        )

        /**
         * Alias that returns exactly what empty() returns.
         */
        fun emptyState() = empty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantState) return false
        if (connected != other.connected) return false
        if (audioTrackSubscribed != other.audioTrackSubscribed) return false
        if (videoTrackSubscribed != other.videoTrackSubscribed) return false
        if (dataTrackSubscribed != other.dataTrackSubscribed) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the flags in as base-31 digits, for example connected and video only gives
        // ((1*31+0)*31+1)*31+0 = 29822, so each flag combination gets its own hash without
        // overflow.
        var result = if (connected) 1 else 0
        result = 31 * result + (if (audioTrackSubscribed) 1 else 0)
        result = 31 * result + (if (videoTrackSubscribed) 1 else 0)
        result = 31 * result + (if (dataTrackSubscribed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ParticipantState(connected=$connected, audioTrackSubscribed=$audioTrackSubscribed, videoTrackSubscribed=$videoTrackSubscribed, dataTrackSubscribed=$dataTrackSubscribed)"
    }
}
