package selection

/** One option of a chooser and whether it is the chosen one. */
data class SelectableItem<T>(
    val data: T,
    val isSelected: Boolean,
)

/** The chosen option's value; a list with none chosen throws. */
fun <T> List<SelectableItem<T>>.getSelected(): T = first { it.isSelected }.data
