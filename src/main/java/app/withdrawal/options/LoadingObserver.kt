package app.withdrawal.options

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Redraws all rows of the adapter whenever the loading state changes
class LoadingObserver(
    value: Boolean,
    private val adapter: DistributionAdapter
) : ObservableProperty<Boolean>(value) {

    /**
     * This runs on every assignment, even one that keeps the same value. Nothing happens while the
     * list is empty.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (adapter.itemCount > 0) {
            adapter.notifyDataSetChanged()
        }
    }
}
