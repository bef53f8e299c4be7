// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Im

class a_2(val description: String)
