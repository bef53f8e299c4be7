/*
 * Renders QrMobileBankingScreen with a fixed PaymentViewState built from sample values: amounts
 * 100 and 110, a USD-to-EUR rate of 0.85, EUR currency settings with 10.0 and 100.0, and USD and
 * EUR as the currency list. The QR code state is Hidden. A new SnackbarHostState is made on every
 * run. The action callback is kept in the composer, so the screen gets the same do-nothing
 * function on each recomposition. QrMobileBankingPreviews registers the shared instance as
 * lambda2.
 */
package app.deposit.talrelix;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelmemex.feature.deposit.common.domain.model.Rate;
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData;
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState;
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings;

import app.talrelix.di.PaymentViewState;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

final class LoadedStatePreview implements Function2 {

    public static final LoadedStatePreview instance = new LoadedStatePreview();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1942682222, i, -1, "com.pelmemex.feature.deposit.zenranor.presentation.screen.ComposableSingletons$QrMobileBankingScreenKt.lambda-2.<anonymous> (QrMobileBankingScreen.kt:588)");
        }

        // None of these sample values is remembered, so each recomposition builds new objects with
        // equal contents.
        BigDecimal bigDecimal = new BigDecimal(100);
        BigDecimal bigDecimal2 = new BigDecimal(110);
        Rate rate = new Rate("USD", "EUR", new BigDecimal("0.85"));
        CurrencySettings currencySettings = new CurrencySettings("EUR", 10.0d, 100.0d);
        // The two-code list becomes the tenth PaymentViewState argument, next to "USD"; the empty
        // list fills the second argument.
        PersistentList persistentListOf = ExtensionsKt.persistentListOf(new String[]{"USD", "EUR"});
        PersistentList persistentListOf2 = ExtensionsKt.persistentListOf();

        // Differs from LoadingStatePreview in the fifth argument (true here) and the sixth (the
        // default QrCodeState.Hidden here instead of QrCodeState.Loading).
        PaymentViewState paymentViewState = new PaymentViewState("Qr Mobile Banking", persistentListOf2, "", false, true, QrCodeState.Hidden.INSTANCE, bigDecimal, bigDecimal2, currencySettings, persistentListOf, "USD", rate, ExtensionsKt.persistentListOf(), "", ExtensionsKt.persistentListOf());
        // Not remembered, so every recomposition hands the screen a new, empty snackbar host.
        SnackbarHostState snackbarHostState = new SnackbarHostState();
        // The replace group keyed 765296469 brackets the remembered slot. Its start and end calls
        // must stay paired, or the composer's slot positions fall out of step.
        composer.startReplaceGroup(765296469);
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing is stored yet, as on first composition. The callback is created and
        // stored once, and later passes reuse that same object.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1<QrMobileBankingComponentData.Action, Unit>) action -> onAction(action);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();

        // Passes the state, the snackbar host and the remembered callback, with null as the fourth
        // argument; 384 and 8 are handed on to the screen unchanged.
        QrMobileBankingScreenKt.QrMobileBankingScreen(paymentViewState, snackbarHostState, (Function1) rememberedValue, null, composer, 384, 8);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Ignores the action and returns Unit, so pressing anything in this screen does nothing.
     */
    private static final Unit onAction(QrMobileBankingComponentData.Action action) {
        // Empty lambda in preview
        return Unit.INSTANCE;
    }
}
