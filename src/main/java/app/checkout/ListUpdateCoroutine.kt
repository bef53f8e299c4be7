/*
 * Pushes each received list into the owner's adapter.
 */
package app.checkout

class ListUpdateCoroutine(private val owner: ItemListController) : suspend (List<Any?>?) -> Unit {
    override suspend fun invoke(items: List<Any?>?) {
      // A null list is replaced by an empty one, which clears the adapter.
      ItemListController.adapter(owner).setItems(  items.orEmpty() )
    }
}
