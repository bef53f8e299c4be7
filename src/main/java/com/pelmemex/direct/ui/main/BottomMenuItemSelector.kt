/*
 * Declares three callbacks, each switching the bottom menu to one named tab.
 */
package com.pelmemex.direct.ui.main

interface BottomMenuItemSelector {

    fun selectTradingTab()

    fun selectFundsTab()

    fun selectMoreTab()

}
