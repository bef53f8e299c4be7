/*
 * Represents the group picker as Loading, as an active Search with its query, or as Content
 * holding nested groups and sub-groups. Content stores only indices, and the selected group and
 * sub-group are looked up from them each time they are read.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.compose.runtime.Immutable

@Immutable
sealed class GroupsState {
    data object Loading : GroupsState()
    data class Search(val query: String) : GroupsState()
    data class Content(
        val groups: List<Group>,
        val selectedIndex: Int
    ) : GroupsState() {
        /**
         * There is no bounds check here, so a selectedIndex outside groups throws
         * IndexOutOfBoundsException.
         */
        val selectedGroup
            get() = groups[selectedIndex]

        data class Group(
            val id: String,
            val name: String,
            val subGroups: List<SubGroup>,
            val selectedSubGroupIndex: Int
        ) {
            // Falls back to the first sub-group when the index is out of range.
            val selectedSubGroup: SubGroup
                get() = if (selectedSubGroupIndex in 0 until subGroups.size) {
                    subGroups[selectedSubGroupIndex]
                } else {
                    // If subGroups is empty, first() throws NoSuchElementException.
                    subGroups.first()
                }

            data class SubGroup(
                val id: String,
                val name: String,
                val icon: String?
            )
        }
    }
}
