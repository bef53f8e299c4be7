/*
 * Creates a view holder for a parent and binds a ListItem to a holder.
 */
package com.pelmemex.core.common.views.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import list.ListItem

interface ViewTypeDelegate<T> {

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem)
}
