/*
 * Body of the default actions lambda: it draws nothing and only handles skipping and trace events.
 * The untyped invoke bridges the raw Function3 call by casting its arguments to the typed overload
 * and returning Unit.
 */
package app.topappbar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class TopAppBarContent implements Function3 {
    public static final TopAppBarContent INSTANCE = new TopAppBarContent();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // When the flags masked by 17 read 16 and the composer is skipping, the group is skipped
        // outright.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end bracket an empty body, so nothing is ever emitted into the row.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1750119973, changed, -1, "com.example.core.uikit.top_app_bar.ComposableSingletons$FxTopAppBarKt.lambda-1.<anonymous> (FxTopAppBar.kt:22)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
