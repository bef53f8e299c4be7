/*
 * Looks up colors, integers, strings and plurals by resource id. getString takes format arguments,
 * but getQuantityString takes only a quantity, so it gets no separate format arguments.
 */
package com.pelmemex.core.common.provider

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceProvider {

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int

    fun getInteger(@IntegerRes res: Int): Int

    fun getString(@StringRes res: Int, vararg args: Any): String

    fun getQuantityString(@PluralsRes res: Int, quantity: Int): String

    val resources: android.content.res.Resources
}
