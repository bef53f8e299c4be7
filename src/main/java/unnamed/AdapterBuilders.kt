package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.PresentAdapter

/**
 * Adapters the generated input adapters build from Apollo's: a present, nullable list of [adapter]'s values.
 */
object AdapterBuilders {
  fun <T> presentNullableList(adapter: Adapter<T>): PresentAdapter<List<T>?> = PresentAdapter(NullableAdapter(ListAdapter(adapter)))
}
