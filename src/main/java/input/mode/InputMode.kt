/*
 * Inline value class wrapping an int that marks an input mode, where Touch is 1 and Keyboard is 2.
 */
package input.mode

@JvmInline
value class InputMode(private val value: Int) {
    companion object {
        val Touch: InputMode = InputMode(value = 1)
        val Keyboard: InputMode = InputMode(value = 2)
    }

    override fun toString(): String {
        // Any other value prints as Error.
        return when (value) {
            Touch.value -> "Touch"
            Keyboard.value -> "Keyboard"
            else -> "Error"
        }
    }
}
