/*
 * Pairs a value with a flag that says whether it is selected.
 */
package app.selection

data class Selectable<T>(
    val data: T,
    val isSelected: Boolean,
) {
    override fun toString(): String {
        return "Selectable(data=$data, isSelected=$isSelected)"
    }
}
