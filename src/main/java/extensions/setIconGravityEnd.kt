package extensions

import com.google.android.material.button.MaterialButton

/**
 * Puts the button's icon after its text, at the end of the button.
 */
fun MaterialButton.setIconGravityEnd() {
    iconGravity = MaterialButton.ICON_GRAVITY_END
}
