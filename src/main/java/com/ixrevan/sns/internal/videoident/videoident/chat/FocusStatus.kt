/*
 * Models focus state as a closed set: a single Idle object, plus Lost and Gained cases that each
 * carry whether the change is transient. Lost and Gained compare, hash and print by that flag
 * alone, so two instances with the same flag act as the same value.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat

import androidx.annotation.Keep

@Keep
sealed class FocusStatus {

    /**
     * Idle is a singleton, so identity is enough for equality.
     */
    object Idle : FocusStatus()

    class Lost(val isTransient: Boolean) : FocusStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lost) return false
            if (isTransient != other.isTransient) return false
            return true
        }

        override fun hashCode(): Int {
            // A Lost and a Gained with the same flag share a hash, but equals still keeps them
            // apart because it checks the class first.
            return if (isTransient) 1 else 0
        }

        override fun toString(): String {
            return "Lost(transient=$isTransient)"
        }
    }

    class Gained(val isTransient: Boolean) : FocusStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Gained) return false
            if (isTransient != other.isTransient) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isTransient) 1 else 0
        }

        override fun toString(): String {
            return "Gained(transient=$isTransient)"
        }
    }
}
