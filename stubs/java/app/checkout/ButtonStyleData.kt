// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// The pieces of a payment method's button style that StyleJsonDeserializer reads, each through its static
// deserializer field `d`: colours and icon URLs by theme (colored, light, dark), border widths by theme, and the
// icon's place beside the text.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

/** A colour of the button, one value per theme. */
data class ColorData(val colored: String?, val light: String?, val dark: String?) : mg0 {
    companion object {
        @JvmField
        val d: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 =
                ColorData(t.getStringOrNull("colored"), t.getStringOrNull("light"), t.getStringOrNull("dark"))
        }
    }
}

/** The icon's URL, one per theme. */
data class IconUrlData(val colored: String?, val light: String?, val dark: String?) : mg0 {
    companion object {
        @JvmField
        val d: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 =
                IconUrlData(t.getStringOrNull("colored"), t.getStringOrNull("light"), t.getStringOrNull("dark"))
        }
    }
}

/** The border's width, one per theme. */
data class BorderWidthData(val colored: Float?, val light: Float?, val dark: Float?) : mg0 {
    companion object {
        @JvmField
        val d: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 =
                BorderWidthData(t.getFloatOrNull("colored"), t.getFloatOrNull("light"), t.getFloatOrNull("dark"))
        }
    }
}

/** Where the icon stands beside the button's text. */
enum class IconPosition { START, END, ABOVE, BELOW }

/** Reads `iconPositionRelativeToText`; an absent or unknown value puts the icon at the start. */
object StepParser {
    @JvmStatic
    fun parseStep(value: String?): IconPosition =
        IconPosition.values().firstOrNull { it.name == value } ?: IconPosition.START
}

/** A payment method's display data: its button's style. */
internal data class ButtonModel(val button: ButtonDataResponse) : mg0

/** Reads the object under [key] with [deserializer]; [expression] names the read for the error of a missing key. */
object JsonFieldReader {
    @JvmStatic
    fun readObj(json: JSONObject, key: String, expression: String, deserializer: ng0): mg0 {
        val value = json.optJSONObject(key) ?: throw NullPointerException("$expression must not be null")
        return deserializer.deserialize(value)
    }
}
