package calvenix;

/**
 * The account message of the protocol's account-update event. The tree gives none of its fields and no file
 * reads one, so it holds none.
 */
public final class Account {

    private Account() {
    }
}
