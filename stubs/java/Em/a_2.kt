// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Em

class a_2(val cardNumber: String, val cvv: String = "", val expiryDate: String, val cardholderName: String) : io.primer.android.components.domain.core.models.PrimerRawData
