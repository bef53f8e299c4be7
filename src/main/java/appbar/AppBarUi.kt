/*
 * The app bar of the instrument details screen: the instrument's name and whether it is among the
 * user's favourites (null until that is known).
 */
package appbar

data class AppBarUi(
    val title: String,
    val favoriteState: FavoriteState?,
) {
    enum class FavoriteState { SELECTED, UNSELECTED }
}
