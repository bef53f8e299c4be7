/*
 * Delegate holding any value that runs onChange only when an assignment actually changes it.
 */
package app.view.binding

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InvalidatingProperty(
    private var value: Any?,
    private val onChange: () -> Unit,
) : ReadWriteProperty<Any?, Any?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Uses equals, so an equal value skips onChange.
        if (this.value != value) {
            this.value = value
            onChange()
        }
    }
}
