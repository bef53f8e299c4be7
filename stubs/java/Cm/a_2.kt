// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Cm

class a_2(val paymentMethodType: String, val paymentMethodManagerCategories: List<b_2>)
