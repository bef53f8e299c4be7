/*
 * Ignores its Unit argument and calls e() on the activity's a().
 */
package app.checkout

import io.primer.android.threeds.ui.ThreeDsActivity

class ThreeDsDismissHandler(val activity: ThreeDsActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.a().e()
    }
}
