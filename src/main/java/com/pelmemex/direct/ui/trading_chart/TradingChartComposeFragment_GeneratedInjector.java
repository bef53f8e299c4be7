/*
 * Declares the fragment-component entry point that injects TradingChartComposeFragment's members.
 * TradingChartComposeFragmentBase.inject calls it.
 */
package com.pelmemex.direct.ui.trading_chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TradingChartComposeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TradingChartComposeFragment_GeneratedInjector {
    void injectTradingChartComposeFragment(TradingChartComposeFragment tradingChartComposeFragment);
}
