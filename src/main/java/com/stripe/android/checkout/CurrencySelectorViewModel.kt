package com.stripe.android.checkout

import unnamed.ViewModelDelegate

/**
 * Holds no state or behaviour of its own beyond ViewModelDelegate.
 */
internal class CurrencySelectorViewModel : ViewModelDelegate()
