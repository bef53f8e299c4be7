/*
 * Renders the nationality screen with fixed sample data, as a stateless function of a composer and
 * a change mask. The Object overload unboxes both arguments and hands them to the typed invoke.
 * The typed invoke either skips, or builds a country-selector state and an open-drawer scaffold
 * state, remembers a no-op callback and passes all three to NationalityScreen.
 */
package nationality.presentation;

import app.country.selection.SelectionKind;
import app.country.selection.CountrySelectorState;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.DrawerValue;
import androidx.compose.material.ScaffoldState;

import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelmemex.feature.country.domain.model.Country;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class NationalityScreenLambda1 implements Function2 {
    /**
     * The class keeps no fields, so this one shared instance serves every call.
     */
    public static final NationalityScreenLambda1 INSTANCE = new NationalityScreenLambda1();

    NationalityScreenLambda1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skip path: when the low two bits of changed equal 2 and the composer allows skipping,
        // nothing is rebuilt. This return comes before traceEventStart, so no trace event is left
        // open.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key matches the one NationalityScreenSingletons passes to
            // composableLambdaInstance for this lambda.
            ComposerKt.traceEventStart(-1158101215, changed, -1, "com.pelmemex.feature.nationality.presentation.screen.ComposableSingletons$NationalityScreenKt.lambda-1.<anonymous> (NationalityScreen.kt:55)");
        }
        SelectionKind selectionKind = SelectionKind.MULTIPLE_COUNTRIES;
        Set emptySet = SetsKt.emptySet();
        // Sample state with multiple-country selection, an empty selected set and three Country
        // entries; it is built again on every run that is not skipped, not remembered.
        CountrySelectorState countrySelectorState = new CountrySelectorState("Title", selectionKind, emptySet, CollectionsKt.listOf("Kazakhstan"), "Kaz", CollectionsKt.emptyList(), CollectionsKt.listOf(new Country[]{new Country("Kazakhstan", null, null, "kz", false), new Country("United States", null, null, "us", false), new Country("Japan", null, null, "ja", false)}), CollectionsKt.emptyList());
        // The drawer starts open, and its confirm-change callback accepts every value.
        ScaffoldState scaffoldState = new ScaffoldState(new DrawerState(DrawerValue.Open, value -> true), new SnackbarHostState());
        composer.startReplaceGroup(1579250144);
        Object rememberedValue = composer.rememberedValue();
        // The first composition finds the empty marker and stores the callback; later
        // recompositions reuse the stored instance, so NationalityScreen receives the same object
        // each time.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1<Function1, Unit>) callback -> handleCallback(callback);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        NationalityScreenKtKt.NationalityScreen(scaffoldState, countrySelectorState, null, (Function1) rememberedValue, composer, 3072, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Preview callback that ignores the given callback.
    private static final Unit handleCallback(Function1 callback) {
        return Unit.INSTANCE;
    }
}
