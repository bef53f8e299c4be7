// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.LiveDataListCollector, which posts the issuing banks as list items).
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The bank selector's view model: the list items of the issuing banks. */
open class lg_2 : ViewModel() {
    private val items = MutableLiveData<List<xg_2>>()

    fun d(): MutableLiveData<List<xg_2>> = items
}
