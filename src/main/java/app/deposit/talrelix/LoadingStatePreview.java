/*
 * Renders QrMobileBankingScreen in its loading form, using the same sample amounts, rate, currency
 * settings and currency list as the loaded preview, but with a QR code state of Loading. The state
 * and the snackbar host are rebuilt on every run. The action callback is stored in the composer
 * under its own group key, so it is made only once. QrMobileBankingPreviews registers the shared
 * instance as lambda3, keyed 889738515 to match the trace call below.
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

final class LoadingStatePreview implements Function2 {

    public static final LoadingStatePreview instance = new LoadingStatePreview();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer reports skipping;
        // otherwise the whole screen is composed again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(889738515, i, -1, "com.pelmemex.feature.deposit.zenranor.presentation.screen.ComposableSingletons$QrMobileBankingScreenKt.lambda-3.<anonymous> (QrMobileBankingScreen.kt:620)");
        }

        // 100 and 110 go in as the seventh and eighth state arguments, and 0.85 is the rate for
        // converting USD to EUR.
        BigDecimal bigDecimal = new BigDecimal(100);
        BigDecimal bigDecimal2 = new BigDecimal(110);
        Rate rate = new Rate("USD", "EUR", new BigDecimal("0.85"));
        // EUR with 10.0 and 100.0, passed whole to the state as its ninth argument.
        CurrencySettings currencySettings = new CurrencySettings("EUR", 10.0d, 100.0d);
        PersistentList persistentListOf = ExtensionsKt.persistentListOf(new String[]{"USD", "EUR"});

        // The empty list sits in the second state slot; the thirteenth and fifteenth slots get
        // their own fresh empty lists.
        PersistentList persistentListOf2 = ExtensionsKt.persistentListOf();

        // Fifth argument false and QrCodeState.Loading as the sixth; the loaded preview passes
        // true and the default QrCodeState.Hidden.
        PaymentViewState paymentViewState = new PaymentViewState("Qr Mobile Banking", persistentListOf2, "", false, false, QrCodeState.Loading.INSTANCE, bigDecimal, bigDecimal2, currencySettings, persistentListOf, "USD", rate, ExtensionsKt.persistentListOf(), "", ExtensionsKt.persistentListOf());
        // Not kept across recompositions, so any snackbar shown is lost when this body runs again.
        SnackbarHostState snackbarHostState = new SnackbarHostState();
        // The key -2022085130 differs from the loaded preview's group key, so each preview keeps
        // its own remembered callback slot.
        composer.startReplaceGroup(-2022085130);
        Object rememberedValue = composer.rememberedValue();
        // The lambda is created only when the slot holds the composer's empty marker. This keeps
        // the callback reference stable, so the screen does not see a changed parameter.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1<QrMobileBankingComponentData.Action, Unit>) action -> onAction(action);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();

        // The state, host and callback fill the first three parameters; null, 384 and 8 are
        // forwarded unchanged.
        QrMobileBankingScreenKt.QrMobileBankingScreen(paymentViewState, snackbarHostState, (Function1) rememberedValue, null, composer, 384, 8);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Discards every action and returns Unit.
     */
    private static final Unit onAction(QrMobileBankingComponentData.Action action) {
        // Empty lambda in preview
        return Unit.INSTANCE;
    }
}
