/*
 * Event that passes "tut_start" to FxEvent; getAmplitude returns the fixed name "Tutorial: tapped
 * registration button".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TutorialRegistrationTapped extends FxEvent {
    public TutorialRegistrationTapped() {
        super("tut_start");
    }

    @NotNull
    private final String amplitudeName = "Tutorial: tapped registration button";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
