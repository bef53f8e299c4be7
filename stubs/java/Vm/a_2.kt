// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Vm

class a_2
