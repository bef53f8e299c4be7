// Stand-in for the document-capture SDK's validation bubble (the SDK is not served), written from the
// tree's CaptureFragment: a title and detail told over the camera (glare on the document), shown or hidden
// by command; a shown one that asks for it is announced to accessibility services.
package com.ixsafen.android.sdk.capture.validation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

class CaptureValidationBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    sealed class Content {
        data class Info(@StringRes val titleResId: Int, @StringRes val detailResId: Int) : Content()
    }

    sealed class FocusType {
        class AnnounceContent : FocusType()
    }

    sealed class VisibilityCommand {
        object Invisible : VisibilityCommand()
        data class Visible(val focusType: FocusType) : VisibilityCommand()
    }

    private val title = TextView(context)
    private val detail = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(detail)
    }

    fun setContent(content: Content) = when (content) {
        is Content.Info -> {
            title.setText(content.titleResId)
            detail.setText(content.detailResId)
        }
    }

    fun setVisibilityCommand(command: VisibilityCommand) {
        when (command) {
            is VisibilityCommand.Invisible -> visibility = INVISIBLE
            is VisibilityCommand.Visible -> {
                visibility = VISIBLE
                if (command.focusType is FocusType.AnnounceContent) announceForAccessibility("${title.text} ${detail.text}")
            }
        }
    }
}
