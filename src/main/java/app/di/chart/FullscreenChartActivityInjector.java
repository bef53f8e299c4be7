/*
 * Static setters that Dagger member injection uses to fill FullscreenChartActivity's fields, one
 * method per field, each assigning its argument directly with no checks. The fields must therefore
 * be non-private, and each annotation string must name its field exactly. The setters share no
 * state and can run in any order, but the activity should not read a field before its setter has
 * run.
 */
package app.di.chart;

import app.trading.TradingSettingsLoader;

import app.trading.details.MinVolumeUseCase;
import app.trading.details.TradingSizeFormatter;

import com.pelmemex.core.common.di.qualifiers.App;
import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity;
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kotlinx.coroutines.CoroutineScope;

import logout.LogoutUseCase;

import trading.bidask.VolumeValidator;

public abstract class FullscreenChartActivityInjector implements MembersInjector<FullscreenChartActivity> {
    /**
     * The App qualifier picks the application-wide CoroutineScope binding rather than any other
     * CoroutineScope in the graph.
     */
    @App
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.appCoroutineScope")
    public static void injectAppCoroutineScope(FullscreenChartActivity instance, CoroutineScope appCoroutineScope) {
        instance.appCoroutineScope = appCoroutineScope;
    }

    /**
     * Field names and value types differ here: the field called getMinVolumeUseCase holds a
     * MinVolumeUseCase, and the next field, getSizeHintUseCase, holds a TradingSizeFormatter;
     * renaming a field means changing its signature string too.
     */
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.getMinVolumeUseCase")
    public static void injectGetMinVolumeUseCase(FullscreenChartActivity instance, MinVolumeUseCase getMinVolumeUseCase) {
        instance.getMinVolumeUseCase = getMinVolumeUseCase;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.getSizeHintUseCase")
    public static void injectGetSizeHintUseCase(FullscreenChartActivity instance, TradingSizeFormatter getSizeHintUseCase) {
        instance.getSizeHintUseCase = getSizeHintUseCase;
    }

    /**
     * Likewise getTradingSettingsUseCase holds a TradingSettingsLoader and
     * validatePositionSizeUseCase below holds a VolumeValidator, so search these fields by type,
     * not by name.
     */
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.getTradingSettingsUseCase")
    public static void injectGetTradingSettingsUseCase(FullscreenChartActivity instance, TradingSettingsLoader getTradingSettingsUseCase) {
        instance.getTradingSettingsUseCase = getTradingSettingsUseCase;
    }

    /**
     * Receives the same LogoutUseCase type that FailureLogoutHandler calls for unauthorized
     * failures.
     */
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.logoutInteractor")
    public static void injectLogoutInteractor(FullscreenChartActivity instance, LogoutUseCase logoutInteractor) {
        instance.logoutInteractor = logoutInteractor;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.resourceProvider")
    public static void injectResourceProvider(FullscreenChartActivity instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.tradeRepository")
    public static void injectTradeRepository(FullscreenChartActivity instance, TradeRepository tradeRepository) {
        instance.tradeRepository = tradeRepository;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity.validatePositionSizeUseCase")
    public static void injectValidatePositionSizeUseCase(FullscreenChartActivity instance, VolumeValidator validatePositionSizeUseCase) {
        instance.validatePositionSizeUseCase = validatePositionSizeUseCase;
    }
}
