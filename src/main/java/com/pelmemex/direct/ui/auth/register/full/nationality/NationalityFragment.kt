/*
 * Shows the nationality selection screen by passing two launch arguments, the selector mode and
 * the countries already chosen, into NationalityContent. If the caller omits them, COUNTRY mode
 * and an empty list are used.
 */
package com.pelmemex.direct.ui.auth.register.full.nationality

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.NationalityContent
import unnamed.NationalityMode
import unnamed.argumentOrDefault as baseArg

class NationalityFragment : ComposableBaseFragment(false, true) {

    private val selectorTypeArg by baseArg("arg_selector_type", NationalityMode.COUNTRY)
    /**
     * The empty default means nothing is preselected when no list is supplied.
     */
    private val selectedCountriesArg by baseArg(
        "arg_selected_countries",
        emptyList<String>()
    )

    @Composable
    override fun ScreenContent() {
        NationalityContent(
            selectorType = selectorTypeArg,
            alreadySelected = selectedCountriesArg,
            modifier = Modifier
        )
    }
}
