// Stand-in for the document-capture SDK's drawable helper (the SDK is not served): a drawable of the
// app's resources, vector or not.
package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

internal fun Context.getVectorDrawable(@DrawableRes id: Int): Drawable = AppCompatResources.getDrawable(this, id)!!
