package app.trade.proto;

/**
 * One deal of the client's deal history. No file reads one, so it holds none.
 */
public final class AccountDeal {

    private AccountDeal() {
    }
}
