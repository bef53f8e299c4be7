// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Sm

class h_2(val paymentMethodOptions: c_2)
