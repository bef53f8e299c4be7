// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.data.model

import android.graphics.drawable.Drawable

class SNSSupportItem(
    title: String,
    description: String,
    type: Type,
    value: String,
    icon: Drawable?,
    onClick: (SNSSupportItem) -> Unit,
) {
    enum class Type { Custom }
}
