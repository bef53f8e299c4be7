package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.obj

/**
 * The generated adapters' names for Apollo's built-in adapters, by the value type each field reads.
 */
object vp {
    @JvmField val a: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val d: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
    @JvmField val e: Adapter<Any> = com.apollographql.apollo.api.AnyAdapter
    @JvmField val f: Adapter<String?> = com.apollographql.apollo.api.NullableStringAdapter
    @JvmField val g: Adapter<Double?> = com.apollographql.apollo.api.NullableDoubleAdapter
    @JvmField val h: Adapter<Int?> = com.apollographql.apollo.api.NullableIntAdapter
    @JvmField val i: Adapter<Boolean?> = com.apollographql.apollo.api.NullableBooleanAdapter
    @JvmField val j: Adapter<Any?> = com.apollographql.apollo.api.NullableAnyAdapter

    // A list-typed field: each element is read/written with the given adapter.
    fun <T> a(adapter: Adapter<T>): ListAdapter<T> = ListAdapter(adapter)

    // An object-typed field: the adapter reads/writes the JSON object around the fields.
    fun <T> c(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj()

    // An optional input field: only a present value is written, with the given adapter.
    fun <T> d(adapter: Adapter<T>): PresentAdapter<T> = PresentAdapter(adapter)
}
