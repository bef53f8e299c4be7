/*
 * Holds three shared composable wrappers for text field content, each built once at class load
 * from a singleton lambda and the key that lambda uses for tracing. Getter numbers follow each
 * lambda's trace label: 1 is the fixed "Label", 2 the string resource label, 3 the demo label.
 */
package app.uikit.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the cached composable lambdas for the text fields screen.
 */
public final class TextFieldsLambdas {
    public static final TextFieldsLambdas INSTANCE = new TextFieldsLambdas();

    /**
     * false marks the wrapper untracked; the field is public and non-final, so reassigning it
     * changes what getLambda_1$uikit_release returns.
     */
    public static Function2 textFieldLabelLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -20491429, false, TextFieldLabelLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$uikit_release() {
        return textFieldLabelLambda;
    }

    public static Function2 textFieldStringResLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1289161508, false, TextFieldStringResLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$uikit_release() {
        return textFieldStringResLambda;
    }

    public static Function2 textFieldDemoLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    386015914, false, TextFieldDemoLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$uikit_release() {
        return textFieldDemoLambda;
    }

}
