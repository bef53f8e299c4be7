/*
 * The private constructor leaves INSTANCE as the only object of this event; it passes
 * "history_open" to FxEvent, and getAmplitude returns "History: opened".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class HistoryOpened extends FxEvent {
    public static final HistoryOpened INSTANCE = new HistoryOpened();

    private HistoryOpened() {
        super("history_open");
    }

    private static final String amplitudeName = "History: opened";

    @Override
    @NotNull
    public String getAmplitude() {
        return amplitudeName;
    }
}
