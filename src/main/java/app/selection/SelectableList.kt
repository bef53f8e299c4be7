package app.selection

/**
 * Wraps each element with its selection state as given by [isSelected]; the order is kept.
 */
fun <T> List<T>.toSelectableList(isSelected: (T) -> Boolean): List<Selectable<T>> =
    map { Selectable(it, isSelected(it)) }
