package com.pelmemex.direct.ui.main

import androidx.fragment.app.Fragment
import com.pelmemex.direct.R

/**
 * Placeholder fragment shown while the main screen is loading.
 */
class MainLoadingFragment : Fragment(R.layout.main_loading_fragment)
