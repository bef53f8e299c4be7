/*
 * Lets the trades list open the position editor: openModifyPosition wraps the PositionData in the
 * OrderModify screen and pushes it with navigateTo on the injected ScreenKeyResolver.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.trading.core.domain.model.PositionData;
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.TradesRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class TradesRouterImpl implements TradesRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public TradesRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void openModifyPosition(@NotNull PositionData positionData) {
        // QuotesRouterImpl.openModifyPosition uses the same destination and the same call, so both
        // lists reach one editor.
        navigator.navigateTo(AppScreens.INSTANCE.OrderModify(positionData));
    }
}
