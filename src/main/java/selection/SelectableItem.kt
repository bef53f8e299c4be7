package selection

/** One option of a chooser and whether it is the chosen one. */
data class SelectableItem<T>(
    val data: T,
    val isSelected: Boolean,
)

/** The chosen option's value; a list with none chosen throws. */
fun <T> List<SelectableItem<T>>.getSelected(): T = first { it.isSelected }.data

/** Chooses the option at [index] and unchooses the others. */
fun <T> List<SelectableItem<T>>.selectIndex(index: Int): List<SelectableItem<T>> =
    mapIndexed { i, item -> item.copy(isSelected = i == index) }

fun <T> List<SelectableItem<T>>.getSelectedIndex(): Int = indexOfFirst { it.isSelected }

fun <T, R> List<SelectableItem<T>>.mapData(transform: (T) -> R): List<R> = map { transform(it.data) }
