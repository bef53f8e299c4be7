package app.uikit

import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Kotlin form of SystemAppearanceKt.java, whose composable takes the Composer that Kotlin callers
 * cannot pass. Applies the bar appearance while composed; disposal resets the bars to the system
 * theme, with light bars when the system is not in dark mode.
 */
@Composable
fun SystemAppearance(isLight: Boolean) {
    val context = LocalContext.current
    val systemInDarkTheme = isSystemInDarkTheme()
    DisposableEffect(isLight) {
        setSystemAppearance(isLight, context)
        AppearanceEffect(systemInDarkTheme, context)
    }
}

fun setSystemAppearance(isLight: Boolean, context: Context) {
    // The context must be a ComponentActivity; any other Context throws ClassCastException here.
    val window = (context as ComponentActivity).window
    val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsControllerCompat.isAppearanceLightStatusBars = isLight
    windowInsetsControllerCompat.isAppearanceLightNavigationBars = isLight
    // The light bar colour is opaque white (0xFFFFFFFF).
    val barColor = (if (isLight) Color(4294967295L) else Color(4278782217L)).toArgb()
    // lets the window draw the system bar backgrounds
    window.addFlags(Integer.MIN_VALUE)
    window.statusBarColor = barColor
    window.navigationBarColor = barColor
}
