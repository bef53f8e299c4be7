/*
 * Data class that holds a list of outlets as Primer initialization data.
 */
package app.mellalia

import model.OutletModel
import io.primer.android.data.payments.configure.PrimerInitializationData

data class MellaLiaList(
    private val result: List<OutletModel>,
) : PrimerInitializationData
