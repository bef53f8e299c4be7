/*
 * Keeps one shared DepositViewState with every string empty and every flag false, and returns that
 * same instance on each call.
 */
package app.localagent;

import org.jetbrains.annotations.NotNull;

public abstract class ViewStateDefaults {
    private static final DepositViewState emptyViewState = new DepositViewState("", "", "", "", "", false, false, false, false, "", false);

    @NotNull
    public static final DepositViewState getEmptyViewState() {
        return emptyViewState;
    }
}
