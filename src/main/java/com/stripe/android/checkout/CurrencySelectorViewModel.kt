package com.stripe.android.checkout

import androidx.lifecycle.ViewModel as ViewModelDelegate

/**
 * Holds no state or behaviour of its own beyond ViewModelDelegate.
 */
internal class CurrencySelectorViewModel : ViewModelDelegate()
