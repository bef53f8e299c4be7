/*
 * Gathers Apollo's built-in scalar adapters and its adapter-wrapping helpers under one object, so
 * generated adapters can reach them by field or function names. The lower-case fields refer to the
 * same instances as the upper-case ones. @JvmField makes each one a static field on the object,
 * which Java callers read directly.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.optional
import com.apollographql.apollo.api.present

/**
 * Kotlin names for Apollo's built-in adapters (Apollo's own Adapters file facade is Java-only).
 * Each member is Apollo's adapter of that name; the lower-case ones are the names some generated
 * adapters use for the same adapters.
 */
object Adapters {
    /**
     * Each entry refers to Apollo's shared adapter instance; none creates a new adapter.
     */
    @JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val IntAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter
    @JvmField val DoubleAdapter: Adapter<Double> = com.apollographql.apollo.api.DoubleAdapter
    @JvmField val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
    @JvmField val AnyAdapter: Adapter<Any> = com.apollographql.apollo.api.AnyAdapter
    @JvmField val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo.api.NullableStringAdapter
    @JvmField val NullableIntAdapter: NullableAdapter<Int> = com.apollographql.apollo.api.NullableIntAdapter
    @JvmField val NullableDoubleAdapter: NullableAdapter<Double> = com.apollographql.apollo.api.NullableDoubleAdapter
    @JvmField val NullableBooleanAdapter: NullableAdapter<Boolean> = com.apollographql.apollo.api.NullableBooleanAdapter
    @JvmField val NullableAnyAdapter: NullableAdapter<Any> = com.apollographql.apollo.api.NullableAnyAdapter

    @JvmField val stringAdapter: Adapter<String> = StringAdapter
    /**
     * IDs are read and written with the plain string adapter.
     */
    @JvmField val idAdapter: Adapter<String> = StringAdapter
    @JvmField val intAdapter: Adapter<Int> = IntAdapter
    @JvmField val doubleAdapter: Adapter<Double> = DoubleAdapter
    /**
     * Balances use the plain double adapter, with no decimal handling of their own.
     */
    @JvmField val balanceAdapter: Adapter<Double> = DoubleAdapter
    /**
     * boolean is the nullable Boolean adapter, so a JSON null reads as null here.
     */
    @JvmField val boolean: NullableAdapter<Boolean> = NullableBooleanAdapter
    @JvmField val nullableString: NullableAdapter<String> = NullableStringAdapter
    @JvmField val nullableStringAdapter: NullableAdapter<String> = NullableStringAdapter
    @JvmField val nullableInt: NullableAdapter<Int> = NullableIntAdapter
    @JvmField val nullableDouble: NullableAdapter<Double> = NullableDoubleAdapter
    @JvmField val nullableBoolean: NullableAdapter<Boolean> = NullableBooleanAdapter
    @JvmField val partnershipAdapter: NullableAdapter<String> = NullableStringAdapter
    @JvmField val skipValidationAdapter: NullableAdapter<Boolean> = NullableBooleanAdapter
    // transfer: the transfer input's amount.
    @JvmField val c: Adapter<Double> = DoubleAdapter
    // close account (feature/profile/closed/impl/data): the options' nullable fields.
    @JvmField val f: NullableAdapter<String> = NullableStringAdapter
    @JvmField val h: NullableAdapter<Int> = NullableIntAdapter
    @JvmField val i: NullableAdapter<Boolean> = NullableBooleanAdapter

    /** An object field's adapter (Apollo's obj()), as the close-account answers' adapters call it. */
    fun <T> c(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj()

    /**
     * present and optional both return a PresentAdapter around the given adapter, which reads
     * values as Optional.Present and writes the wrapped value.
     */
    fun <T> present(adapter: Adapter<T>): PresentAdapter<T> = adapter.present()

    fun <T> optional(adapter: Adapter<T>): PresentAdapter<T> = adapter.optional()

    /**
     * Reads and writes a JSON array whose elements go through the given adapter.
     */
    fun <T> list(adapter: Adapter<T>): ListAdapter<T> = adapter.list()

    /**
     * obj and objectAdapter make the same call, and both leave buffering off unless it is asked
     * for.
     */
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)

    fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)
}
