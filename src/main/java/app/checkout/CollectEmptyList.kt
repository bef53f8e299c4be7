/*
 * Maps outlet models to their names in input order; a null or non-OutletModel element makes the
 * cast throw.
 */
package app.checkout

import model.OutletModel

class CollectEmptyList {

    suspend fun invoke(items: List<Any?>): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (element in items) {
            val name = (element as OutletModel).name
            result.add(name)
        }
        return result
    }
}
