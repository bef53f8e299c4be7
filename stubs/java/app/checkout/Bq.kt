// Part of the card-checkout SDK that the tree does not hold (not served): its helper for a fragment's Koin scope,
// written from the tree's caller (FragmentViewModelFactory2); the scope is Koin's own (io.insert-koin, served).
package app.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class Bq {
    object a_2 {
        @OptIn(KoinInternalApi::class)
        fun getKoinScope(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
    }
}
