/*
 * Holds six shades, 100 through 600, each in a private Compose state read by a getter with the
 * same step number, such as color100 read back as c100.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ColorShades(
    color100: Color,
    color200: Color,
    color300: Color,
    color400: Color,
    color500: Color,
    color600: Color,
    ) {
        private val color100State = mutableStateOf(color100)
        private val color200State = mutableStateOf(color200)
        private val color300State = mutableStateOf(color300)
        private val color400State = mutableStateOf(color400)
        private val color500State = mutableStateOf(color500)
        private val color600State = mutableStateOf(color600)

        val c100: Color get() = color100State.value
        val c200: Color get() = color200State.value
        val c300: Color get() = color300State.value
        val c400: Color get() = color400State.value
        /**
         * Color is an inline value class, so its getters get mangled JVM names; this pins that
         * name for c500 alone, and renaming it changes what JVM callers link against.
         */
        @get:JvmName("getC500_0d7_KjU") // the name that the Java renderings call
        val c500: Color get() = color500State.value
        val c600: Color get() = color600State.value
    }
