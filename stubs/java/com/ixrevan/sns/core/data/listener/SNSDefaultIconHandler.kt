// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.data.listener

import android.content.Context
import android.graphics.drawable.Drawable

open class SNSDefaultIconHandler : SNSIconHandler {
    /** The stand-in has no icons of its own. */
    override fun onResolveIcon(context: Context, iconName: String): Drawable? = null
}
