/*
 * Holds one shared composable lambda that draws the star icon for an empty quotes list. The lambda
 * is created once at class load, with key 1327268351, from the EmptyQuotesIconLambda singleton.
 * getLambda_1$presentation_release hands the same instance to every caller.
 */
package app.quotes.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources2.ResourceIdsDrawable;
import app.theme.FxTheme;
import app.uikit.image.FxIconKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/* compiled from: QuotesScreen.kt */
public final class QuotesScreenComposables {
    public static final QuotesScreenComposables INSTANCE = new QuotesScreenComposables();

    /**
     * The false flag turns off change tracking for the wrapped block, and the key matches the one
     * later passed to traceEventStart.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1327268351, false, EmptyQuotesIconLambda.INSTANCE);

    @NotNull
    public final Function3<String, Composer, Integer, Unit> getLambda_1$presentation_release() {
        return lambda1;
    }

    /* compiled from: QuotesScreen.kt */
    static final class EmptyQuotesIconLambda implements Function3<String, Composer, Integer, Unit> {
        public static final EmptyQuotesIconLambda INSTANCE = new EmptyQuotesIconLambda();

        EmptyQuotesIconLambda() {
        }

        @Override
        public Unit invoke(String value, Composer composer, Integer changed) {
            invoke(value, composer, changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(String value, Composer composer, int changed) {
            // The body is skipped, with the composer jumping to the group's end, only when the
            // masked changed bits equal 16 and the composer reports it may skip; otherwise the
            // icon is drawn inside optional trace events.
            if (!((changed & 17) == 16 && composer.getSkipping())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1327268351, changed, -1, "com.example.feature.trading.platform.quotes.presentation.screen.ComposableSingletons$QuotesScreenKt.lambda-1.<anonymous> (QuotesScreen.kt:301)");
                }
                // Draws starIcon with the content description emptyQuotesStarIcon, tinted with the
                // theme's stroke C700 colour read through the current composer.
                FxIconKt.FxIcon_yrwZFoE(ResourceIdsDrawable.starIcon, "emptyQuotesStarIcon", null, null, FxTheme.INSTANCE.getColor(composer, FxTheme.$stable).getStroke().getC700_0d7_KjU(), composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
}
