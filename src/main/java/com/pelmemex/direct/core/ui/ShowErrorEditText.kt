/*
 * This EditText stretches the bottom edge of its focused, visible and on-screen-request areas down
 * to the bottom of the nearest enclosing TextInputLayout. Scrolling then reveals the error text
 * below the field as well. All three overrides reuse visibleRect as scratch space. When no such
 * ancestor exists, getMyParent returns the field itself.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout

class ShowErrorEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    private val visibleRect = Rect()

    // Nearest enclosing TextInputLayout, so the error text below the field stays visible
    private fun getMyParent(): View {
        var parentView: ViewParent? = parent
        while (parentView !is TextInputLayout && parentView != null) parentView = parentView.parent
        return if (parentView != null) parentView as View else this
    }

    override fun getFocusedRect(rect: Rect?) {
        super.getFocusedRect(rect)
        // The bottom comes from the parent's own focused rect, while the other edges keep this
        // field's values.
        rect?.bottom = getMyParent().apply { getFocusedRect(visibleRect) }.let {
            visibleRect.bottom
        }
    }

    override fun getGlobalVisibleRect(rect: Rect?, globalOffset: Point?): Boolean {
        val result = super.getGlobalVisibleRect(rect, globalOffset)
        rect?.bottom = getMyParent().apply { getGlobalVisibleRect(visibleRect, globalOffset) }.let {
            visibleRect.bottom
        }
        return result
    }

    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        val result = super.requestRectangleOnScreen(rectangle)
        val myParent = getMyParent()
        // This asks the parent to show a 10 px strip at its bottom; a height of 200 gives rows 190
        // to 200. Passing true requests an immediate scroll rather than an animated one.
        visibleRect.set(myParent.left, myParent.height - 10, myParent.right, myParent.height)
        myParent.requestRectangleOnScreen(visibleRect, true)
        return result
    }
}
