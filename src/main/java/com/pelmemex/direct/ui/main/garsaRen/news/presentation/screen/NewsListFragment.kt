/*
 * Hosts a news list Compose screen. It reads a required category and a required instrument name
 * from the fragment arguments and passes both to rawType.
 */
package com.pelmemex.direct.ui.main.garsaRen.news.presentation.screen

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.argument
import unnamed.rawType

class NewsListFragment : ComposableBaseFragment(false, true) {

    /**
     * The argument keys are inline literals here rather than companion constants.
     */
    private val category: String by argument("category")

    private val instrumentName: String by argument("instrument_name")

    @Composable
    override fun ScreenContent() {
        rawType(
            instrumentName = instrumentName,
            category = category
        )
    }

}
