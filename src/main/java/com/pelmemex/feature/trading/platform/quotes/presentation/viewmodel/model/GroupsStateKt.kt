/*
 * Derives values from a GroupsState: a name built from the selected group or the search query, the
 * active query, and a case-insensitive check for whether the Favorites group is selected. States
 * that don't match give String.EMPTY or false.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import app.util3.EMPTY
import util.equalsIgnoresCase

val GroupsState.name: String
    get() {
        return when (this) {
            is GroupsState.Content -> {
                buildString {
                    append(this@name.selectedGroupName)
                    val selectedGroup = this@name.selectedGroup
                    // For example, group "Stocks" with sub-group "US" selected gives "Stocks_US",
                    // and with no sub-groups it gives "Stocks". This check also keeps
                    // selectedSubGroup from calling first() on an empty list.
                    if (selectedGroup.subGroups.isNotEmpty()) {
                        append("_${selectedGroup.selectedSubGroup.name}")
                    }
                }
            }

            is GroupsState.Search -> {
                "Search_$query"
            }

            else -> String.EMPTY
        }
    }

val GroupsState.searchQuery: String
    get() {
        return when (this) {
            is GroupsState.Search -> query
            else -> String.EMPTY
        }
    }

val GroupsState.Content.selectedGroupName: String
    get() = groups[selectedIndex].name

fun GroupsState.isFavoritesSelected(): Boolean {
    return this is GroupsState.Content
            && selectedGroupName.equalsIgnoresCase(
        "Favorites"
    )
}
