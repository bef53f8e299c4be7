/*
 * Declares one abstract hook that subclasses implement to show or hide an interstitial.
 */
package app.compat.web;

import androidx.annotation.RestrictTo;

public abstract class InterstitialController {
    public abstract void showInterstitial(boolean show);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public InterstitialController() {
    }
}
