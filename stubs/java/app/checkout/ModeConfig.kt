// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A setting's mode, automatic or manual (one of the switch maps names it Settings.Mode). */
class ModeConfig {
    enum class Mode { AUTO, MANUAL }
}
