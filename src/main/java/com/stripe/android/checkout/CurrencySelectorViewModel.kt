package com.stripe.android.checkout

import androidx.lifecycle.ViewModel

/**
 * Holds no state or behaviour of its own beyond ViewModel.
 */
internal class CurrencySelectorViewModel : ViewModel()
