// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package theme

/** The SDK's theme customisation: the style of its input fields, as EnumSwitchMaps reads it. */
class Customization {
    enum class InputStyle { UNDERLINED, OUTLINED }
}
