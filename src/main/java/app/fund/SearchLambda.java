/*
 * Renders the instrument-groups composable in its search state, with EURUSD as the Search argument
 * and callbacks that do nothing. invoke remembers one no-op lambda per callback slot, so
 * recompositions reuse the same instances. It then passes the state and callbacks to
 * InstrumentGroupsKt.Groups. GroupsComposableSingletons wraps INSTANCE under the key that matches
 * the trace call.
 */
package app.fund;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class SearchLambda implements Function2 {
    public static final SearchLambda INSTANCE = new SearchLambda();

    SearchLambda() {
    }

    /**
     * Generic Function2 bridge: it casts the composer, unboxes the change flags, forwards to the
     * typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit noOpQueryChanged(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpRetryClicked() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpGroupClicked(String it) {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips the body when the low two bits of $changed are 2 and the composer is skipping,
        // which means nothing changed; skipToGroupEnd then keeps the earlier output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1469631733, $changed, -1, "com.pelmemex.feature.trading.platform.quotes.presentation.screen.component.ComposableSingletons$GroupsKt.lambda-4.<anonymous> (Groups.kt:425)");
            }
            // A new Search state is built on every run that is not skipped; only the callbacks
            // below are kept in the composition.
            GroupsState.Search state = new GroupsState.Search("EURUSD");
            // In each replace group, rememberedValue yields the Empty marker only on first
            // composition, so each no-op lambda is built once and stored. Keeping the three groups
            // in this order, with their keys, keeps the slot lookups aligned.
            $composer.startReplaceGroup(1672902225);
            Object rememberedQuery = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedQuery == companion.getEmpty()) {
                rememberedQuery = (Function1<String, Unit>) it -> noOpQueryChanged(it);
                $composer.updateRememberedValue(rememberedQuery);
            }
            final Function1 onQueryChanged = (Function1) rememberedQuery;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1672903281);
            Object rememberedRetry = $composer.rememberedValue();
            if (rememberedRetry == companion.getEmpty()) {
                rememberedRetry = (Function0<Unit>) () -> noOpRetryClicked();
                $composer.updateRememberedValue(rememberedRetry);
            }
            final Function0 onRetryClicked = (Function0) rememberedRetry;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1672904145);
            Object rememberedGroup = $composer.rememberedValue();
            if (rememberedGroup == companion.getEmpty()) {
                rememberedGroup = (Function1<String, Unit>) it -> noOpGroupClicked(it);
                $composer.updateRememberedValue(rememberedGroup);
            }
            Function1 onGroupClicked = (Function1) rememberedGroup;
            $composer.endReplaceGroup();
            InstrumentGroupsKt.Groups(state, onQueryChanged, onRetryClicked, onGroupClicked, null, $composer, 3504, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
