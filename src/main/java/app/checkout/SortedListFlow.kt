/*
 * Returns a new list ordered by CaseInsensitiveComparator and leaves the input unmodified.
 */
package app.checkout

class SortedListFlow : suspend (List<String>) -> List<String> {

    override suspend fun invoke(list: List<String>): List<String> {
        return list.sortedWith(CaseInsensitiveComparator())
    }
}
