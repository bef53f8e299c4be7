/*
 * Draws the fixed caption "BoxWithBordersTextMt5" inside a box scope, coloured with the theme's
 * text C400 shade and styled with the CaptionMAccent12 typography passed through
 * TextStyleUtils.centerVertically. TextComponentsLambdas wraps the single INSTANCE under the key
 * this body also uses for tracing, so every caller shares one object. The boxed invoke unwraps the
 * flags and forwards to the int overload, which can skip the whole body when the composer reports
 * nothing to redraw.
 */
package app.uikit.buttons;

import androidx.compose.material.TextKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui2.TextStyleUtils;
import app.theme.FxTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable for a bordered text box item.
 * Used for caching lambda and reusing it across multiple compositions
 *
 */
final class BoxTextMt5Lambda implements Function3<BoxScope, Composer, Integer, Unit> {
    public static final BoxTextMt5Lambda INSTANCE = new BoxTextMt5Lambda();

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // Unboxing throws NullPointerException when changed is null.
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(BoxScope $this$BoxWithBorders,
                             Composer $composer,
                             int $changed) {

        // Skips only when the value-1 bit is clear, the value-16 bit is set and the composer is
        // skipping: 16 skips, while 17 or 0 runs the body and redraws the text.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();

            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1310396875, $changed, -1, "com.pelmemex.core.uikit.library.ComposableSingletons$TextComponentsKt.lambda-3.<anonymous> (TextComponents.kt:54)");
        }

        // Only the text, the colour and the style are chosen here; every other optional argument
        // is passed as null, zero or false.
        TextKt.Text__4IGK_g(
                "BoxWithBordersTextMt5"
                , null
                , FxTheme.INSTANCE.getColor($composer, 6).getText().getC400_0d7_KjU()
                , 0L
                , null
                , null
                , null
                , 0L
                , null
                , null, 0L
                , 0
                , false
                , 0
                , 0
                , null
                , TextStyleUtils.centerVertically(FxTheme.INSTANCE.getTypography($composer, 6).getCaptionMAccent12())
                , $composer
                , 6
                , 0
                , 65530
        );

        // Closes the trace section opened above only when tracing is active, so start and end stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
