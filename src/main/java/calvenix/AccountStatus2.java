package calvenix;

/**
 * The trader account's status as the protocol's account info and trades list carry it. No file names a
 * value or reads one, so it lists none.
 */
public enum AccountStatus2 {
}
