/*
 * Wraps one internet connection banner state as an immutable view state. copy builds a fresh
 * object rather than changing this one, and equality, hashing and the text form all come from the
 * single banner field.
 */
package app.auth2;

import com.pelmemex.core.presentation.component.Component;
import com.pelmemex.feature.internetconnection.domain.model.InternetConnectionBannerState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InternetConnectionViewState implements Component.ViewState {

    private final InternetConnectionBannerState internetConnectionBanner;

    public InternetConnectionViewState(@NotNull InternetConnectionBannerState internetConnectionBannerState) {
        this.internetConnectionBanner = internetConnectionBannerState;
    }

    @NotNull
    public final InternetConnectionViewState copy(@NotNull InternetConnectionBannerState internetConnectionBannerState) {
        return new InternetConnectionViewState(internetConnectionBannerState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetConnectionViewState)) {
            return false;
        }
        // Banners are compared by reference, so two states are equal only when they hold the same
        // banner instance; hashCode uses the banner's own hashCode, which agrees with this because
        // the same instance always hashes the same.
        return this.internetConnectionBanner == ((InternetConnectionViewState) obj).internetConnectionBanner;
    }

    @NotNull
    public final InternetConnectionBannerState getInternetConnectionBanner() {
        return this.internetConnectionBanner;
    }

    @Override
    public int hashCode() {
        return this.internetConnectionBanner.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ViewState(internetConnectionBanner=" + this.internetConnectionBanner + ")";
    }
}
