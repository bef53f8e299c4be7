/*
 * Renders the debug menu content with fixed sample data and an action handler that ignores every
 * action. The generic invoke unboxes the Compose arguments and hands them to the typed invoke.
 * That method may skip; otherwise it builds a view state, remembers the handler and calls
 * DebugMenuContent.
 */
package debugmenu;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelmemex.feature.debugmenu.presentation.DebugMenuContentKt;
import com.pelmemex.feature.debugmenu.presentation.DebugMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

final class DebugMenuPreviewContent implements Function2 {

    public static final DebugMenuPreviewContent INSTANCE = new DebugMenuPreviewContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Target of the no-op handler: any action, null included, yields Unit with no side effects.
     */
    private static final Unit ignoreAction(DebugMenu.Action it) {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skipping needs the change flags masked with 3 to equal 2 and the composer to allow
        // skipping; for example, i = 2 may skip, while i = 0 or 3 always recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2030947759, i, -1, "com.pelmemex.feature.debugmenu.presentation.ComposableSingletons$DebugMenuContentKt.lambda-3.<anonymous> (DebugMenuContent.kt:114)");
        }
        PersistentList urls = ExtensionsKt.persistentListOf(new String[]{"url_1", "url_2", "url_3"});
        DebugMenuViewState viewState = new DebugMenuViewState(true, urls, "url_1", "-1", ExtensionsKt.persistentListOf(new String[]{"1", "2", "3"}), ExtensionsKt.persistentListOf(new String[]{"1", "2", "3"}), "1");
        // The handler is remembered inside its own group. It is created only on the first
        // composition, and the same instance is passed on every later recomposition, so
        // DebugMenuContent never receives a new lambda.
        composer.startReplaceGroup(52057565);
        Object it = composer.rememberedValue();
        if (it == Composer.Companion.getEmpty()) {
            it = (Function1<DebugMenu.Action, Unit>) action -> ignoreAction(action);
            composer.updateRememberedValue(it);
        }
        Function1 onAction = (Function1) it;
        composer.endReplaceGroup();
        DebugMenuContentKt.DebugMenuContent(viewState, onAction, null, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
