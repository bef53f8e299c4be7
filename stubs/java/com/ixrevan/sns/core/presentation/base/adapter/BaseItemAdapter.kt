// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.presentation.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row holder that binds one item of type [T] at its position. */
abstract class BaseItemAdapter<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T, position: Int)
}
