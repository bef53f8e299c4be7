/*
 * Pins a TextInputLayout's collapsed hint to the left edge of its edit text's content. At
 * construction it uses reflection to fetch the private collapsing text helper, that helper's
 * collapsedBounds Rect and its recalculate method. After each layout pass it rewrites the Rect's
 * left edge and invokes recalculate. If any reflective lookup throws one of the caught exceptions,
 * all three references are cleared and the layout behaves as a plain TextInputLayout.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CustomTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) :
    TextInputLayout(context, attrs, defStyleAttr) {

        private var collapsingTextHelper: Any? = null
        private var collapsedBounds: Rect? = null
        private var recalculateMethod: Method? = null

        init {
            findCollapsingTextHelper()
        }

        // Moves the collapsed hint to the start of the edit text's content and recalculates it.
        private fun updateCollapsedBounds() {
            // This path is skipped when the lookup in the constructor failed.
            if (collapsingTextHelper == null) return

            try {
                // The left edge becomes the EditText's left plus its left padding, so 16 + 12
                // gives 28 px. An EditText must be attached by the time layout runs.
                collapsedBounds?.left = editText!!.left + editText!!.getPaddingLeft()
                // The Rect is the helper's own object, so editing it changes the helper's bounds;
                // recalculate is then called so the helper applies them.
                recalculateMethod?.invoke(collapsingTextHelper)
            }catch(e:InvocationTargetException){
                e.printStackTrace()
            } catch(e: IllegalAccessException) {
                e.printStackTrace()
            } catch(e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        // Reaches the private collapsing text helper of TextInputLayout through reflection.
        private fun findCollapsingTextHelper() {
            try {
                val textLayoutClass: Class<TextInputLayout> = TextInputLayout::class.java
                val textInputLayoutField = textLayoutClass.getDeclaredField("collapsingTextHelper")
                textInputLayoutField.isAccessible = true
                collapsingTextHelper = textInputLayoutField.get(this)

                // getDeclaredField sees only fields declared on this exact runtime class, not
                // inherited ones.
                val collapsingTextHelperClass: Class<*>? = collapsingTextHelper?.javaClass
                val collapsingTextHelperBoundsField = collapsingTextHelperClass?.getDeclaredField("collapsedBounds")
                collapsingTextHelperBoundsField?.isAccessible = true
                collapsedBounds = collapsingTextHelperBoundsField?.get(collapsingTextHelper) as Rect?

                recalculateMethod = collapsingTextHelper?.javaClass?.getDeclaredMethod("recalculate")
            } catch(e: NoSuchFieldException) {
                // All three references are cleared together, so updateCollapsedBounds does nothing
                // rather than using a partly found set.
                collapsingTextHelper = null
                collapsedBounds = null
                recalculateMethod = null

                e.printStackTrace()
            } catch(e: IllegalAccessException) {
                collapsingTextHelper = null
                collapsedBounds = null
                recalculateMethod = null

                e.printStackTrace()
            } catch(e: NoSuchMethodException) {
                collapsingTextHelper = null
                collapsedBounds = null
                recalculateMethod = null

                e.printStackTrace()
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            // The update runs after super.onLayout, so within this method the left edge set here
            // is the last write of each pass.
            updateCollapsedBounds()
        }

        companion object
}
