/*
 * A composable wrapper that hands enabled and onBack to the AndroidX BackHandler. The call is
 * skipped when neither argument changed, and it re-runs on its own when its scope is invalidated.
 */
package app.uikit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.activity.compose.BackHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BackPressHandlerKt {
    @Composable
    public static final void BackPressHandler(boolean enabled, @NotNull Function0<Unit> onBack, @Nullable Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1415750793);
        // Bits 6 of changed carry what the caller knows about enabled. When both bits are zero,
        // the composer is asked, and dirty records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 48 do the same for onBack, compared by instance, recording 32 for changed or 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        // Skipping needs dirty & 19 to equal 18, meaning both parameters are marked unchanged (2
        // and 16) and bit 1 is clear. For example, dirty 18 jumps to the group end, while dirty 19
        // or 20 runs the body.
        if (((dirty & 19) != 18) || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1415750793, dirty, -1, "com.example.core.uikit.BackPressHandler (BackPressHandler.kt:9)");
            }
            // dirty & 126 keeps only bits 2 through 64, the flags recorded for enabled and onBack.
            BackHandlerKt.BackHandler(enabled, onBack, restartComposer, dirty & 126, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> recomposeBackPressHandler(enabled, onBack, changed, recomposer, force));
        }
    }

    private static final Unit recomposeBackPressHandler(boolean enabled, Function0 onBack, int changed, Composer composer, int force) {
        // changed | 1 sets bit 1, which the skip test above checks.
        BackPressHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
