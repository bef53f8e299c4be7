/*
 * Composable singleton that draws one virtual wallet option of a segment control as upper-cased
 * segment text. The untyped invoke casts and unboxes its five arguments; the typed one checks
 * whether segmentItem changed before deciding to skip.
 */
package deposit.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.segmentcontrol.SegmentItemUi;
import app.segmentcontrol.SegmentedControlKt;

import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

final class VirtualWalletItemComposable implements Function5 {
    public static final VirtualWalletItemComposable INSTANCE = new VirtualWalletItemComposable();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        invoke((RowScope) obj, ((Number) obj2).intValue(), (SegmentItemUi) obj3, (Composer) obj4, ((Number) obj5).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$SingleSelectSegmentControl, int index, SegmentItemUi segmentItem, Composer $composer, int $changed) {
        // When the caller left segmentItem's flag bits (0x180) unset, the composer compares it
        // with the last value: 256 means changed, 128 unchanged.
        if (($changed & 0x180) == 0) {
            $changed |= $composer.changed(segmentItem) ? 256 : 128;
        }
        // Skipping needs bits 0x480 set with bit 0 clear: flags 0x400 plus an unchanged 128 give
        // 0x480 and may skip, while a changed 256 gives 0x500 and redraws.
        if (($changed & 0x481) != 1152 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(971025188, $changed, -1, "com.pelmemex.direct.ui.main.wallet.deposit.presentation.screen.ComposableSingletons$DepositScreenKt.lambda-4.<anonymous> (DepositScreen.kt:657)");
            }
            // getData must hold a VirtualWalletType here, otherwise the cast throws.
            String type = ((VirtualWalletType) segmentItem.getData()).getType();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String str = type.toUpperCase(locale);
            SegmentedControlKt.SegmentText(str, segmentItem.getId(), null, false, segmentItem.isSelected(), $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
