/*
 * Contract that derives optional checkout additional info from a Config2, or null.
 */
package io.primer.android.domain.payments.additionalInfo

import core.Config2

interface PrimerCheckoutAdditionalInfoResolver {

    fun resolve(clientToken: Config2): PrimerCheckoutAdditionalInfo?
}
