/*
 * Contract for restarting the app, with no implementation here.
 */
package com.pelmemex.feature.debugmenu.domain

interface IRestartAppManager {
    fun restart()
}
