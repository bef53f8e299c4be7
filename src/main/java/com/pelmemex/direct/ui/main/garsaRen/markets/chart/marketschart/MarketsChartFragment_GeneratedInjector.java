/*
 * Hilt entry point installed in the fragment component; MarketsChartFragmentHilt.inject() casts
 * that component to this interface to inject a MarketsChartFragment.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MarketsChartFragment.class)
@GeneratedEntryPoint
public interface MarketsChartFragment_GeneratedInjector {
  void injectMarketsChartFragment(MarketsChartFragment marketsChartFragment);
}
