// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (IdealBankSelectionFragment): a fragment property whose value lives as long as the fragment's view and is
// dropped when the view is destroyed; with an initializer it is made again on the first read after that.
package io.primer.android.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal fun <T : Any> Fragment.autoCleaned(): ReadWriteProperty<Fragment, T> = AutoCleanedValue(this, null)

internal fun <T : Any> Fragment.autoCleaned(initializer: () -> T): ReadWriteProperty<Fragment, T> =
    AutoCleanedValue(this, initializer)

private class AutoCleanedValue<T : Any>(
    fragment: Fragment,
    private val initializer: (() -> T)?,
) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: initializer?.invoke()?.also { value = it }
            ?: throw IllegalStateException("${property.name} is read outside the fragment's view lifetime")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
