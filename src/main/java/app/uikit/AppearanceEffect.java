/*
 * A Compose disposable-effect result whose dispose applies the system-bar appearance opposite to
 * the stored flag. SystemAppearance passes systemInDarkTheme here, so a true value leads to
 * setSystemAppearance(false, context).
 */
package app.uikit;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

public final class AppearanceEffect implements DisposableEffectResult {
    private final boolean lightAppearance;
    private final Context context;

    public AppearanceEffect(boolean lightAppearance, Context context) {
        this.lightAppearance = lightAppearance;
        this.context = context;
    }

    @Override
    public void dispose() {
        SystemAppearanceKt.setSystemAppearance(!this.lightAppearance, this.context);
    }
}
