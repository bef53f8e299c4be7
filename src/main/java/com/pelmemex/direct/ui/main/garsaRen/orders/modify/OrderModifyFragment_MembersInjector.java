/*
 * Static setters that write each injected dependency straight into a field of OrderModifyFragment,
 * one method per field; because the writes happen from another class, those fields cannot be
 * private.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify;

import app.trading.GetValidationModeForProfitLossDataUseCase;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.direct.core.ChartThemeProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Declared abstract and given only static methods, so callers invoke the setters directly on the
 * class, passing the fragment as the first argument, rather than through an instance.
 */
public abstract class OrderModifyFragment_MembersInjector implements MembersInjector<OrderModifyFragment> {

    /**
     * The annotation names the fully qualified field that the setter below writes, so it must
     * change if that field is renamed or moved.
     */
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment.assistedFactory")
    public static void injectAssistedFactory(OrderModifyFragment orderModifyFragment, OrderModifyViewModel.Factory factory) {
        orderModifyFragment.assistedFactory = factory;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment.chartThemeProvider")
    public static void injectChartThemeProvider(OrderModifyFragment orderModifyFragment, ChartThemeProvider chartThemeProvider) {
        orderModifyFragment.chartThemeProvider = chartThemeProvider;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment.getValidationModeForProfitLossDataUseCase")
    public static void injectGetValidationModeForProfitLossDataUseCase(OrderModifyFragment orderModifyFragment, GetValidationModeForProfitLossDataUseCase getValidationModeForProfitLossDataUseCase) {
        orderModifyFragment.getValidationModeForProfitLossDataUseCase = getValidationModeForProfitLossDataUseCase;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment.resourceProvider")
    public static void injectResourceProvider(OrderModifyFragment orderModifyFragment, ResourceProvider resourceProvider) {
        orderModifyFragment.resourceProvider = resourceProvider;
    }
}
