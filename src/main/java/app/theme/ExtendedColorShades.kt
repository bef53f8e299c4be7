/*
 * Holds ten shades from 50 to 900, each in a private Compose mutable state initialised from the
 * matching constructor argument and read back through a getter named c plus the step, such as
 * color50 read as c50. Reads go through State.value, so composables that read a shade are tracked
 * by the snapshot system.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ExtendedColorShades(
    color50: Color,
    color100: Color,
    color200: Color,
    color300: Color,
    color400: Color,
    color500: Color,
    color600: Color,
    color700: Color,
    color800: Color,
    color900: Color,
) {
    private val color50State = mutableStateOf(color50)
    private val color100State = mutableStateOf(color100)
    private val color200State = mutableStateOf(color200)
    private val color300State = mutableStateOf(color300)
    private val color400State = mutableStateOf(color400)
    private val color500State = mutableStateOf(color500)
    private val color600State = mutableStateOf(color600)
    private val color700State = mutableStateOf(color700)
    private val color800State = mutableStateOf(color800)
    private val color900State = mutableStateOf(color900)

    val c50: Color get() = color50State.value
    val c100: Color get() = color100State.value
    val c200: Color get() = color200State.value
    val c300: Color get() = color300State.value
    val c400: Color get() = color400State.value
    val c500: Color get() = color500State.value
    val c600: Color get() = color600State.value
    /**
     * Only c700 carries a fixed JVM getter name here; the other nine keep the names Kotlin mangles
     * for the Color value class.
     */
    @get:JvmName("getC700_0d7_KjU") // the name that the Java renderings call
    val c700: Color get() = color700State.value
    val c800: Color get() = color800State.value
    val c900: Color get() = color900State.value
}
