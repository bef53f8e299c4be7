/*
 * Reports whether a value is an instance of the type that InstanceFilter.typeOf yields for the
 * given filter.
 */
package app.checkout

internal class ClassInstancePredicate(private val targetType: InstanceFilter) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return InstanceFilter.typeOf(targetType).isInstance(value)
    }
}
