/*
 * Renders a swipeable item demo: SwipeablesScreen builds two swipe options from the theme,
 * remembers a callback that ignores the chosen option, and passes both to FxSwipeableItem together
 * with content from SwipeablesComposables. The body sits in a restart group, and when
 * endRestartGroup returns a scope, that scope re-enters through rerenderSwipeables, which calls
 * SwipeablesScreen again with the value-1 bit added so the restart is not skipped.
 */
package app.uikit.buttons;

import app.resources2.ResourceIdsDrawable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.swipe.FxSwipeableItemKt;
import app.swipe.SwipeableOption;
import app.theme.FxTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import org.jetbrains.annotations.Nullable;

public abstract class SwipeablesComponentsKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SwipeablesScreen(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-645869170);

        // The screen takes no inputs, so flags of 0 with a skipping composer mean the previous
        // output is kept and the body is not run.
        if (($changed == 0) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-645869170, $changed, -1, "com.pelmemex.core.uikit.library.SwipeablesScreen (SwipeablesComponents.kt:16)");
            }

            // Rebuilt on every run that is not skipped, reading the warning, danger and white
            // colours from the theme, so the two options follow the current theme.
            PersistentList<SwipeableOption> items = ExtensionsKt.persistentListOf(
                    new SwipeableOption(
                            "Option1",
                            ResourceIdsDrawable.ic_close,
                            "Close",
                            FxTheme.INSTANCE.getColor($composer2, 6).getWarning().getC500_0d7_KjU(),
                            FxTheme.INSTANCE.getColor($composer2, 6).getUtil().getWhite_0d7_KjU(),
                            null),
                    new SwipeableOption(
                            "Option2",
                            ResourceIdsDrawable.ic_refresh,
                            "Refresh",
                            FxTheme.INSTANCE.getColor($composer2, 6).getDanger().getC500_0d7_KjU(),
                            FxTheme.INSTANCE.getColor($composer2, 6).getUtil().getWhite_0d7_KjU(),
                            null)
            );
            // Bracketing the lookup with start and end of this replace group gives the remembered
            // slot a fixed place, so the read lines up with the same slot on every composition.
            $composer2.startReplaceGroup(904227323);
            Object value$iv = $composer2.rememberedValue();
            // The Empty sentinel appears only when nothing is stored yet; the lambda is created
            // and stored then, and later runs read the same instance, so FxSwipeableItem receives
            // an unchanged callback.
            if (value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function1<String, Unit>) it -> SwipeablesComponentsKt.onSwipeAction(it);
                $composer2.updateRememberedValue(value$iv);
            }
            Function1<String, Unit> onSwipeOption = (Function1)value$iv;
            $composer2.endReplaceGroup();
            FxSwipeableItemKt.FxSwipeableItem(
                    "swipeableItem",
                    items,
                    true,
                    onSwipeOption,
                    "",
                    null,
                    false,
                    null,
                    null,
                    SwipeablesComposables.INSTANCE.getLambda_1$uikit_release(),
                    $composer2,
                    805334406,
                    480);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null result means there is no scope to restart; only a non-null scope gets the restart
        // callback.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>)(nextComposer, nextFlags) -> rerenderSwipeables(
                    $changed,
                    nextComposer,
                    nextFlags));
        }
    }

    /**
     * Ignores the swiped option's id and does nothing.
     */
    private static final Unit onSwipeAction(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit rerenderSwipeables(int flags, Composer composer, int changed) {
        // ORing 1 sets the value-1 bit: flags 0 become 1, so the skip check in SwipeablesScreen
        // fails and the body runs again; the result then passes through updateChangedFlags.
        SwipeablesScreen(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

}
