/*
 * Represents the ways an entered volume can fail validation and turns each into a localized
 * message. Callers pick a variant and call error(context), which returns null when no Context is
 * given. The three limit variants format their stored BigDecimal through AmountFormat, optionally
 * append the unit, and pass that text as the format argument of the matching string resource.
 * Equality is value-based: the limit classes compare their amount and unit, and Incorrect is a
 * single object.
 */
package app.bidask

import android.content.Context
import app.format.AmountFormat
import app.resources2.ResourceIds
import java.math.BigDecimal

sealed class ValidationError {

    /**
     * This is the only variant with no amount in its message. The safe call gives null for a null
     * context, as the other variants do.
     */
    data object Incorrect : ValidationError() {
        override fun error(context: Context?): String? {
            return context?.getString(ResourceIds.volume_incorrect)
        }
    }

    /**
     * Carries the maximum that the entered volume exceeded, so the message can quote it.
     */
    class GreaterThanMaxVolume(
        private val maxVolume: BigDecimal,
        private val unitOfMeasure: String?,
    ) : ValidationError() {
        override fun error(context: Context?): String? {
            if (context == null) return null
            // With maxVolume 100 and unit "lots", the text is the formatted 100, a space, then
            // "lots". With a null unit only the formatted amount is used, with no trailing space.
            val amount: CharSequence = buildString {
                append(AmountFormat.toAmountFormat(amount = maxVolume, false))
                if (unitOfMeasure != null) {
                    append(" ")
                    append(unitOfMeasure)
                }
            }
            return context.getString(ResourceIds.volume_greater_than_max, amount)
        }

        override fun toString(): String {
            return "GreaterThanMaxVolume(maxVolume=$maxVolume, unitOfMeasure=$unitOfMeasure)"
        }

        /**
         * Hand-written value equality: two instances with the same maxVolume and unit are equal,
         * and BigDecimal scale is taken into account.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GreaterThanMaxVolume) return false

            if (maxVolume != other.maxVolume) return false
            if (unitOfMeasure != other.unitOfMeasure) return false

            return true
        }

        override fun hashCode(): Int {
            var result = maxVolume.hashCode()
            result = 31 * result + (unitOfMeasure?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Same shape as GreaterThanMaxVolume, but it quotes minVolume and uses the
     * volume_less_than_min resource.
     */
    class LessThanMinVolume(
        private val minVolume: BigDecimal,
        private val unitOfMeasure: String?,
    ) : ValidationError() {
        override fun error(context: Context?): String? {
            if (context == null) return null
            val amount: CharSequence = buildString {
                append(AmountFormat.toAmountFormat(amount = minVolume, false))
                if (unitOfMeasure != null) {
                    append(" ")
                    append(unitOfMeasure)
                }
            }

            return context.getString(ResourceIds.volume_less_than_min, amount)
        }

        override fun toString(): String {
            return "LessThanMinVolume(minVolume=$minVolume, unitOfMeasure=$unitOfMeasure)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LessThanMinVolume) return false

            if (minVolume != other.minVolume) return false
            if (unitOfMeasure != other.unitOfMeasure) return false

            return true
        }

        override fun hashCode(): Int {
            var result = minVolume.hashCode()
            result = 31 * result + (unitOfMeasure?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Quotes stepVolume, built the same way as the other limits, in the
     * volume_not_multiple_of_step message.
     */
    class NotMultiplesStep(
        private val stepVolume: BigDecimal,
        private val unitOfMeasure: String?,
    ) : ValidationError() {
        override fun error(context: Context?): String? {
            if (context == null) return null
            val amount: CharSequence = buildString {
                append(AmountFormat.toAmountFormat(amount = stepVolume, false))
                if (unitOfMeasure != null) {
                    append(" ")
                    append(unitOfMeasure)
                }
            }
            return context.getString(ResourceIds.volume_not_multiple_of_step, amount)
        }

        override fun toString(): String {
            return "NotMultiplesStep(stepVolume=$stepVolume, unitOfMeasure=$unitOfMeasure)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotMultiplesStep) return false

            if (stepVolume != other.stepVolume) return false
            if (unitOfMeasure != other.unitOfMeasure) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stepVolume.hashCode()
            result = 31 * result + (unitOfMeasure?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Each variant implements this. A null result means no message could be built, which happens
     * exactly when context is null.
     */
    abstract fun error(context: Context?): String?
}
