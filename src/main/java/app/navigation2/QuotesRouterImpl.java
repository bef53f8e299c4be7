/*
 * Turns actions on the quotes screen into screens for support, a new order, instrument details,
 * modifying a position, and transfers. Each method builds a destination from AppScreens out of its
 * arguments and pushes it with navigateTo on the injected ScreenKeyResolver. No method here exits
 * or resets the stack.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.trading.core.domain.model.PositionData;
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesRouter;
import com.pelmemex.shared.trading.domain.model.TradingStatus;

import app.uikit.button.OrderSide;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class QuotesRouterImpl implements QuotesRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public QuotesRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void openContactSupport() {
        navigator.navigateTo(AppScreens.INSTANCE.Support());
    }

    @Override
    public void openCreatingOrder(
            @NotNull String instrumentId,
            @NotNull String instrumentName,
            @NotNull OrderSide orderSide,
            @NotNull TradingStatus tradingStatus
    ) {
        // OrderNew takes its arguments in a different order: orderSide comes before
        // instrumentName, unlike this method's own parameter order.
        navigator.navigateTo(AppScreens.INSTANCE.OrderNew(instrumentId,  orderSide,  instrumentName,  tradingStatus));
    }

    @Override
    public void openInstrumentDetails(
            @NotNull String instrumentId,
            @NotNull TradingStatus tradingStatus,
            @NotNull String accountId,
            boolean isProvisional
    ) {
        // All four arguments go to MarketsChart in the order they arrive.
        navigator.navigateTo(AppScreens.INSTANCE.MarketsChart(
                instrumentId,
                tradingStatus,
                accountId,
                isProvisional
        ));
    }

    @Override
    public void openModifyPosition(@NotNull PositionData positionData) {
        navigator.navigateTo(AppScreens.INSTANCE.OrderModify(positionData));
    }

    @Override
    public void openTransfer(boolean useTransfers) {
        // The flag picks between two separate AppScreens entries: true opens Transfers, and false
        // opens the singular Transfer screen.
        if (useTransfers) {
            navigator.navigateTo(AppScreens.INSTANCE.Transfers());
        } else {
            navigator.navigateTo(AppScreens.INSTANCE.Transfer());
        }
    }
}
