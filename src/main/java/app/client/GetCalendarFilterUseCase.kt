package app.client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

/**
 * Kotlin form of GetCalendarFilter.java, whose suspending invoke Kotlin callers cannot call:
 * loads the calendar filter from the repository as its Either result.
 */
class GetCalendarFilterUseCase @Inject constructor(private val repository: DirectRepository) {
    suspend operator fun invoke() = repository.calendarFilter()
}
