/*
 * A ViewModel with no state or logic of its own that only keeps a W8Router reference.
 */
package com.pelmemex.feature.w8ben.impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.W8Router

internal class W8CongratsViewModel(
    private val router: W8Router
) : ViewModel()
