/*
 * Persists a calendar filter by passing it straight to the repository, as a suspending invokable
 * use case.
 */
package app.client

import com.pelmemex.direct.data.CalendarFilter
import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class CalendarFilterSaver @Inject constructor(private val repository:DirectRepository) {
    suspend operator fun invoke(filter: CalendarFilter) {
        repository.saveCalendarFilter(filter)
    }
    companion object
}
