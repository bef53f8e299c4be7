// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** Checks a constructor's non-null parameters, given as value, name, value, name, ... */
object NullChecks {
    @JvmStatic
    fun checkParameters(vararg valuesAndNames: Any?) {
        for (i in valuesAndNames.indices step 2) {
            if (valuesAndNames[i] == null) {
                throw NullPointerException("Parameter specified as non-null is null: ")
            }
        }
    }
}
