/*
 * Supplies a ViewModelStore on demand by calling provider and reading that owner's viewModelStore.
 */
package app.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider<T : ViewModelStoreOwner>(
    private val provider: () -> T
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // provider is called again on every invoke, so the store always comes from the owner it
        // returns at that moment.
        return provider().viewModelStore
    }
}
