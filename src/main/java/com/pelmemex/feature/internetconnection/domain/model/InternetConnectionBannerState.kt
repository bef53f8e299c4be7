/*
 * Banner states; isVisible returns true for every value except NONE.
 */
package com.pelmemex.feature.internetconnection.domain.model

enum class InternetConnectionBannerState {
    ISSUE,
    BACK_ONLINE,
    NONE;

    fun isVisible() = this != NONE

}
