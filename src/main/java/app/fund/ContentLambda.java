/*
 * Renders the instrument-groups list in its content state, using nine fixed group names and
 * callbacks that do nothing. invoke builds a GroupsState.Content from the names and remembers one
 * no-op callback per slot in the composition, so recompositions reuse the same instances. It then
 * hands the state and callbacks to InstrumentGroupsKt.Groups. GroupsComposableSingletons wraps the
 * shared INSTANCE under the same key that the trace call uses.
 */
package app.fund;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {
    }

    /**
     * Untyped Function2 entry point: it casts the composer, unboxes the change flags, delegates to
     * the typed composable invoke and returns Unit.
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
        // Compose skip rule: when the low two bits of $changed equal 2 and the composer is
        // skipping, the inputs are unchanged, so the body is bypassed and skipToGroupEnd keeps the
        // earlier output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1039767145, $changed, -1, "com.pelmemex.feature.trading.platform.quotes.presentation.screen.component.ComposableSingletons$GroupsKt.lambda-3.<anonymous> (Groups.kt:392)");
            }
            Iterable groupNames = CollectionsKt.listOf(new String[]{"Favourites", "Popular", "Forex", "Shares", "Metals", "Energy", "Indices", "Futures", "Cryptos"});
            // collectionSizeOrDefault returns 9 here because the list is a Collection; the 10 is
            // used only for iterables that are not collections.
            ArrayList<GroupsState.Content.Group> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupNames, 10));
            for (Object item : groupNames) {
                String it = (String) item;
                // Each name fills both of the first two Group arguments, with an empty list and
                // zero for the rest.
                GroupsState.Content.Group group = new GroupsState.Content.Group(it, it, CollectionsKt.emptyList(), 0);
                groups.add(group);
            }
            GroupsState.Content state = new GroupsState.Content(groups, 2);
            // Each replace group holds one remembered slot, and rememberedValue returns the Empty
            // marker only on first composition, so each no-op lambda is created once and stored.
            // The three groups must keep this order and their keys for the slot lookups to line
            // up.
            $composer.startReplaceGroup(165341040);
            Object rememberedQuery = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedQuery == companion.getEmpty()) {
                rememberedQuery = (Function1<String, Unit>) it -> noOpQueryChanged(it);
                $composer.updateRememberedValue(rememberedQuery);
            }
            final Function1 onQueryChanged = (Function1) rememberedQuery;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(165342096);
            Object rememberedRetry = $composer.rememberedValue();
            if (rememberedRetry == companion.getEmpty()) {
                rememberedRetry = (Function0<Unit>) () -> noOpRetryClicked();
                $composer.updateRememberedValue(rememberedRetry);
            }
            final Function0 onRetryClicked = (Function0) rememberedRetry;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(165342960);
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
