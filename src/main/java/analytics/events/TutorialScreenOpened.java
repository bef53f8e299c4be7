/*
 * Event that passes "tut_start" to FxEvent and ends its Amplitude name with the screen number; for
 * example, 3 gives "Tutorial: opened screen 3".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TutorialScreenOpened extends FxEvent {
    public TutorialScreenOpened(int screenNumber) {
        super("tut_start");

        this.amplitudeName = "Tutorial: opened screen " + screenNumber;
    }

    @NotNull
    private final String amplitudeName;

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
