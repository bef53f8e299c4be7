/*
 * Maps each periodic-update permission type to its color resource id; the exhaustive when over
 * both types needs no fallback branch.
 */
package app.profile.authority

import androidx.annotation.StringRes
import app.resources2.ResourceIdsMain
import com.pelmemex.feature.profile.domain.models.Permissions

@StringRes
fun Permissions.PeriodicUpdate.Type.getColor() =
    when (this) {
        Permissions.PeriodicUpdate.Type.InformationUpdate -> ResourceIdsMain.informationUpdateColor
        Permissions.PeriodicUpdate.Type.InformationUpdateOverdue -> ResourceIdsMain.informationUpdateOverdueColor
    }
