/*
 * Three possible outcomes of a connection: succeeded, failed, or disconnected.
 */
package app.timer;

import kotlin.enums.EnumEntries;

public enum ConnectionState {
    ConnectedSuccessfully,
    ConnectionFailed,
    Disconnected;

    private static final EnumEntries<ConnectionState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
