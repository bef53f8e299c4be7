/*
 * Single shared analytics event named quotes_open: the private constructor runs once in the static
 * initializer, and getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class QuotesOpenedEvent extends FxEvent {
    public static final QuotesOpenedEvent instance;
    private static final String description = "Quotes: opened";

    static {
        instance = new QuotesOpenedEvent();
    }

    private QuotesOpenedEvent() {
        super("quotes_open");
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return QuotesOpenedEvent.description;
    }
}
