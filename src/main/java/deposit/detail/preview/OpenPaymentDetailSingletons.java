/*
 * Holds two reusable composable lambdas for the open payment detail screen. One draws a share icon
 * tinted with the theme's primary colour. The other renders the detail screen with fixed sample
 * bank transfer rows and a do-nothing action handler. Each body is a stateless singleton wrapped
 * in a static composable lambda instance when the class loads, so callers share one object across
 * compositions. Both bodies follow the same steps: skip when the composer reports nothing changed,
 * and otherwise emit their UI between a trace start and a trace end that run only while tracing is
 * active.
 */
package deposit.detail.preview;

import app.resources2.ResourceIds;
import app.resources2.ResourceIdsDrawable;

import app.uikit.image.FxIconKt;

import app.theme.FxTheme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelmemex.feature.deposit.one.presentation.component.model.BankTransferDetail;
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import org.jetbrains.annotations.NotNull;

public final class OpenPaymentDetailSingletons {
    public static final OpenPaymentDetailSingletons INSTANCE = new OpenPaymentDetailSingletons();

    /**
     * Built once at class load around the stateless ShareIconLambda singleton, so every caller
     * reading this field gets the same composable instance.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1383404381, false, ShareIconLambda.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1989677469, false, BankTransferDetailsLambda.INSTANCE);

    /**
     * Hands out the share icon lambda for use as slot content.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$presentation_release() {
        return lambda1;
    }

    static final class ShareIconLambda implements Function2<Composer, Integer, Unit> {
        public static final ShareIconLambda INSTANCE = new ShareIconLambda();

        @Override
        public Unit invoke(Composer $composer, Integer $changed) {
            invoke($composer, $changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer $composer, int $changed) {
            // The body runs unless the low two bits of $changed equal 2 while the composer is
            // skipping, which means nothing this lambda depends on changed. Any other bit value,
            // such as 0 or 1, or a composer that is not skipping, emits the icon.
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1383404381, $changed, -1, "com.pelmemex.feature.deposit.one.presentation.screen.detail.ComposableSingletons$OpenPaymentDetailScreenKt.lambda-1.<anonymous> (OpenPaymentDetailScreen.kt:139)");
                }
                // Draws the share drawable with content description "one_payment_share", tinted
                // with the primary C500 colour read from the current FxTheme through the composer.
                FxIconKt.FxIcon_yrwZFoE(ResourceIdsDrawable.share, "one_payment_share", null, null, FxTheme.INSTANCE.getColor($composer, FxTheme.$stable).getPrimary().getC500_0d7_KjU(), $composer, 48, 12);
                // Checked again rather than remembered, so the end call is made only when tracing
                // is active and stays paired with the start above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Leaves the slots already in the group untouched, so the previously emitted icon
                // stays as it was.
                $composer.skipToGroupEnd();
            }
        }
    }

    static final class BankTransferDetailsLambda implements Function2<Composer, Integer, Unit> {
        public static final BankTransferDetailsLambda INSTANCE = new BankTransferDetailsLambda();

        @Override
        public Unit invoke(Composer $composer, Integer $changed) {
            invoke($composer, $changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1989677469, $changed, -1, "com.pelmemex.feature.deposit.one.presentation.screen.detail.ComposableSingletons$OpenPaymentDetailScreenKt.lambda-2.<anonymous> (OpenPaymentDetailScreen.kt:153)");
                }
                // Six sample rows. Every row passes true as its third argument except the amount
                // row, which passes false.
                PersistentList preview_data = ExtensionsKt.persistentListOf(new BankTransferDetail[]{new BankTransferDetail(ResourceIds.branchName, "Some branch name", true), new BankTransferDetail(ResourceIds.bankCode, "Some code here", true), new BankTransferDetail(ResourceIds.bankName, "BnkPro", true), new BankTransferDetail(ResourceIds.accountNumber, "Some account number", true), new BankTransferDetail(ResourceIds.accountName, "Account Name", true), new BankTransferDetail(ResourceIds.amount, "100 $", false)});
                // The replace group with a remembered value makes the action callback get created
                // only once. Later recompositions pass the same callback object to the screen
                // instead of a fresh lambda each time.
                $composer.startReplaceGroup(-1428265751);
                Object obj = $composer.rememberedValue();
                // Empty means nothing has been remembered in this slot yet, which is the case on
                // the first composition of this group.
                if (obj == Composer.Companion.getEmpty()) {
                    obj = (Function1<OnePaymentComponentData.Action, Unit>) it -> invoke$lambda$0(it);
                    $composer.updateRememberedValue(obj);
                }
                $composer.endReplaceGroup();
                // Passes the sample list, null as the second argument, and the remembered
                // callback.
                OpenPaymentDetailScreenKtKt.OpenPaymentDetailScreen(preview_data, null, (Function1) obj, $composer, 384, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

        /**
         * Ignores every action, so interactions in this preview change nothing.
         */
        private static final Unit invoke$lambda$0(OnePaymentComponentData.Action it) {
            return Unit.INSTANCE;
        }
    }
}
