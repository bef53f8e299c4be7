// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The 3-D Secure view model: its live data tells the screen that the challenge flow has ended. */
open class dm1 : ViewModel() {
    private val finished = MutableLiveData<Unit>()

    companion object {
        @JvmStatic
        fun e(viewModel: dm1): MutableLiveData<Unit> = viewModel.finished
    }
}
