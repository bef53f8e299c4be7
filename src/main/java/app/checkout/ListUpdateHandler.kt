/*
 * Stores a token list in a ListPresenter and moves it to the state derived from its current one,
 * calling onEmpty on the listener first when the list is empty.
 */
package app.checkout

class ListUpdateHandler(private val owner: ListPresenter) : (List<Token>) -> Unit {

    override fun invoke(tokens: List<Token>) {
        if (tokens.isEmpty()) {
            ListPresenter.listener(owner).onEmpty()
        }
        ListPresenter.setItems(owner, tokens)
        ListPresenter.applyState(owner, ListPresenter.nextState(owner, ListPresenter.state(owner)))
    }
}
