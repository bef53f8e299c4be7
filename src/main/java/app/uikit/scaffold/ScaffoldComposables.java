/*
 * Holds four static composable lambdas with empty bodies. Each is built once by
 * composableLambdaInstance and handed out through its matching getter, so repeated getter calls
 * return the same instance. The getters are instance methods and are reached through the INSTANCE
 * singleton. The class keeps no other state.
 */
package app.uikit.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ScaffoldComposables {
    public static final ScaffoldComposables INSTANCE = new ScaffoldComposables();

    // Empty composable content blocks: they only emit trace events or skip their group.
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1970123987, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // The group is skipped only when (changed & 3) equals 2 and the composer reports
                // that it may skip. For changed = 2, 2 & 3 = 2, so the group is skipped. For
                // changed = 3 or 0, the result is 3 or 0, so the else branch runs even while the
                // composer is skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are each guarded by their own isTraceInProgress check. With no
                    // content between them, the pair brackets an empty body.
                    if (ComposerKt.isTraceInProgress()) {
                        // The first argument repeats the key passed to composableLambdaInstance
                        // above. The string labels this lambda in trace output.
                        ComposerKt.traceEventStart(-1970123987, changed, -1,
                                "com.example.core.uikit.scarfold.ComposableSingletons$FxScaffoldKt.lambda-1.<anonymous> (FxScaffold.kt:19)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both branches reach this return, because Function2 must yield a value.
                return Unit.INSTANCE;
            });
    /**
     * The next three lambdas repeat the first one's skip check and trace bracketing; only their
     * key and trace label differ. A change to this pattern belongs in all four.
     */
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1830116323, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1830116323, changed, -1,
                                "com.example.core.uikit.scarfold.ComposableSingletons$FxScaffoldKt.lambda-2.<anonymous> (FxScaffold.kt:20)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            });
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1279117885, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1279117885, changed, -1,
                                "com.example.core.uikit.scarfold.ComposableSingletons$FxScaffoldKt.lambda-3.<anonymous> (FxScaffold.kt:22)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            });
    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-2106475064, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2106475064, changed, -1,
                                "com.example.core.uikit.scarfold.ComposableSingletons$FxScaffoldKt.lambda-4.<anonymous> (FxScaffold.kt:25)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            });

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$uikit_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$uikit_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$uikit_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$uikit_release() {
        return lambda_4;
    }
}
