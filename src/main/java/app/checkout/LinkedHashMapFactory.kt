/*
 * Creates a new empty map that keeps insertion order on each call.
 */
package app.checkout

object LinkedHashMapFactory : Function0<MutableMap<Any, Any>> {

    override fun invoke(): MutableMap<Any, Any> = linkedMapOf()
}
