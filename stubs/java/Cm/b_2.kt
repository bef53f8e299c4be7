// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Cm

enum class b_2 { RAW_DATA }
