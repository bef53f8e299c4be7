/*
 * Groups a button's height, width, corner radius and optional shadow data, defaulting to medium
 * height, fill width and round corners.
 */
package com.pelmemex.core.uikit.button.common

import button.ButtonHeight
import button.ButtonRadius
import app.test.ShadowData

class ButtonSpec(
    val height: ButtonHeight = ButtonHeight.MEDIUM,
    val width: ButtonWidth = ButtonWidth.FillMaxWidth(),
    val radius: ButtonRadius = ButtonRadius.ROUND,
    val shadowData: ShadowData? = null,
)
