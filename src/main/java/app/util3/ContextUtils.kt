/*
 * Context shortcuts for putting plain text on the system clipboard and for reading colors and
 * drawables through ContextCompat.
 */
package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The text may be null. The label defaults to "default_label" and is stored with the clip.
 */
fun Context.copyToClipboard(
  text: String?,
  label: String = "default_label",
) {
  val copyClip = ClipData.newPlainText(label, text)
  (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(copyClip)
}

fun Context.getCompatColor(
  @ColorRes colorRes: Int,
) = ContextCompat.getColor(this, colorRes)

fun Context.getCompatDrawable(
  @DrawableRes drawableRes: Int,
) = ContextCompat.getDrawable(this, drawableRes)
