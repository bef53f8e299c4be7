/*
 * Event that passes "tut_login" to FxEvent; getAmplitude returns the fixed name "Tutorial: tapped
 * login button".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TutorialLoginTapped extends FxEvent {
    public TutorialLoginTapped() {
        super("tut_login");
    }

    @NotNull
    private final String amplitudeName = "Tutorial: tapped login button";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
