/*
 * Holds two account flags; toString labels them RealAccountsState.
 */
package accounts.di

data class AccountsState(
    val isEmpty: Boolean,
    val isAllowed: Boolean,
) {

    override fun toString(): String {
        return "RealAccountsState(isEmpty=$isEmpty, isAllowed=$isAllowed)"
    }
}
