/*
 * Renders a preview of WithdrawalConfirmationScreen with fixed sample state and callbacks that do
 * nothing. The body builds a WithdrawalViewState holding three identical withdrawal options, a
 * DocumentTypeViewState, and four callbacks. Each callback is stored in the composer so that
 * recomposition reuses the same object. All of them, plus the empty-content lambda from
 * ComposableSingletons, are then passed to the screen.
 */
package withdrawal.confirmation.ui;

import app.withdrawal.options.WithdrawalOptionData;
import app.withdrawal.state.WithdrawalViewState;
import app.presentation.documents.DocumentTypeViewState;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state.PagsmileWithdrawalComponentData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;

final class PreviewScreenLambda implements Function2<Composer, Integer, Unit> {
    public static final PreviewScreenLambda instance = new PreviewScreenLambda();

    PreviewScreenLambda() {
    }

    /**
     * Function2 entry point: unboxes the flags and runs the composable overload.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips the whole preview when the low two bits of $changed equal 2 and the composer
        // reports skipping; nothing is built in that case.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1311579477, $changed, -1, "com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.screen.ComposableSingletons$WithdrawalConfirmationScreenKt.lambda-3.<anonymous> (WithdrawalConfirmationScreen.kt:233)");
        }
        // The capacity of 3 matches the loop count, and each pass adds an equal option, so the
        // list holds three identical entries.
        ArrayList arrayList = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            arrayList.add(new WithdrawalOptionData("Visa •••• 5847", "Available for refund 535 USD", null, false, false, "Withdrawal amount", "535.00 USD", null, false, 284, null));
        }
        // The options list is converted to a persistent list, and the two other lists start out
        // empty and persistent.
        WithdrawalViewState withdrawalViewState = new WithdrawalViewState(false, ExtensionsKt.toPersistentList(arrayList), ExtensionsKt.persistentListOf(), "", true, "1000.00 USD", ExtensionsKt.persistentListOf(), true, true, null, 512, null);
        DocumentTypeViewState documentTypeViewState = new DocumentTypeViewState(null, null, false, 7, null);
        // Each callback sits in its own replace group. On the first composition rememberedValue
        // returns Composer.Empty, so the lambda is created and stored; later compositions read
        // back the stored lambda. Every startReplaceGroup needs its matching endReplaceGroup
        // before the next group opens, or the stored values no longer line up with their groups.
        $composer.startReplaceGroup(-1716138074);
        Object confirmClickValue = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (confirmClickValue == companion.getEmpty()) {
            confirmClickValue = (Function0) new Function0() {
                @Override
                public final Object invoke() {
                    return PreviewScreenLambda.onConfirmClick();
                }
            };
            $composer.updateRememberedValue(confirmClickValue);
        }
        Function0 function0 = (Function0) confirmClickValue;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1716137178);
        Object cancelClickValue = $composer.rememberedValue();
        if (cancelClickValue == companion.getEmpty()) {
            cancelClickValue = (Function0) new Function0() {
                @Override
                public final Object invoke() {
                    return PreviewScreenLambda.onCancelClick();
                }
            };
            $composer.updateRememberedValue(cancelClickValue);
        }
        Function0 function02 = (Function0) cancelClickValue;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1716136017);
        Object amountChangedValue = $composer.rememberedValue();
        // The amount callback takes a String and a Boolean; the cast unboxes the flag before
        // onAmountChanged is called.
        if (amountChangedValue == companion.getEmpty()) {
            amountChangedValue = (Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return PreviewScreenLambda.onAmountChanged((String) obj, ((Boolean) obj2).booleanValue());
                }
            };
            $composer.updateRememberedValue(amountChangedValue);
        }
        Function2 function2 = (Function2) amountChangedValue;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1716134873);
        Object actionSelectedValue = $composer.rememberedValue();
        if (actionSelectedValue == companion.getEmpty()) {
            actionSelectedValue = (Function1) new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return PreviewScreenLambda.onActionSelected((PagsmileWithdrawalComponentData.Action) obj);
                }
            };
            $composer.updateRememberedValue(actionSelectedValue);
        }
        // Unlike the other three, the action callback is not copied into a local; it is cast where
        // the screen is called.
        $composer.endReplaceGroup();
        // The content slot after the null argument receives the empty lambda from
        // ComposableSingletons.
        WithdrawalConfirmationScreenKt.WithdrawalConfirmationScreen(withdrawalViewState, documentTypeViewState, function0, function02, function2, (Function1) actionSelectedValue, null, ComposableSingletons.instance.getLambda_2$Direct_4_67_1_prodGlobalRelease(), $composer, 12807600, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * All four handlers return Unit without side effects, so interacting with the preview changes
     * nothing.
     */
    private static final Unit onConfirmClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onAmountChanged(String str, boolean z) {
        return Unit.INSTANCE;
    }

    private static final Unit onActionSelected(PagsmileWithdrawalComponentData.Action action) {
        return Unit.INSTANCE;
    }
}
