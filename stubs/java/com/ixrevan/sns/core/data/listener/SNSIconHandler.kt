// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// what resolves the SDK's icons by name (the app's SumsubIconHandler, through SNSDefaultIconHandler).
package com.ixrevan.sns.core.data.listener

import android.content.Context
import android.graphics.drawable.Drawable

interface SNSIconHandler {
    fun onResolveIcon(context: Context, iconName: String): Drawable?

    /** The common icons' names, as the app's handler's names are written ("iconGallery", "iconTorchOn"). */
    enum class SNSCommonIcons(val imageName: String) {
        CLOSE("iconClose"),
    }

    /** The eID screen's icons (no state names one). */
    enum class SNSEidIcons
}
