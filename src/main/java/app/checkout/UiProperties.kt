/*
 * Analytics properties for a user action on an element within a payment screen, with value
 * equality, hashing, readable text and static serializer and deserializer instances.
 */
package app.checkout

import io.primer.android.internal.ng0
import io.primer.android.internal.qg0

class UiProperties(
    val action: UserActionType,
    val objectType: ElementType2,
    val place: PaymentScreen,
    val objectId: Int,
    val context: AnalyticsContext?,
) : TimerProperties() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiProperties) return false
        val c = other

        if (action != c.action) return false
        if (objectType != c.objectType) return false
        if (place != c.place) return false
        if (objectId != c.objectId) return false
        return context == c.context
    }

    override fun hashCode(): Int {
        // Folds the fields in order with the usual 31 multiplier so equal objects hash equally; a
        // null context contributes 0.
        var h = action.hashCode()
        h = 31 * h + objectType.hashCode()
        h = 31 * h + place.hashCode()
        // An objectId of 0 stands for no value
        h = 31 * h + (if (objectId == 0) 0 else EnumHashes.hashOf(objectId))
        h = 31 * h + (context?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String {
        var s = "UIProperties(action="
        s += "$action, "
        s += "objectType=$objectType, "
        s += "place=$place, "
        // objectId is printed as the name ObjectIdNames gives it, not as its raw number.
        s += "objectId=" + ObjectIdNames.nameOf(objectId) + ", "
        s += "context=$context)"
        return s
    }

    companion object {
        /**
         * JvmField exposes each as a static field of UiProperties rather than through a companion
         * getter.
         */
        @JvmField
        val serializer: qg0 = UiPropertiesSerializer()

        @JvmField
        val deserializer: ng0 = UiPropertiesDeserializer()
    }
}
