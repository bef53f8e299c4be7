/*
 * Hilt entry point installed in the activity component; FullscreenChartActivityHilt.inject() casts
 * that component to this interface to inject a FullscreenChartActivity.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FullscreenChartActivity.class)
@GeneratedEntryPoint
public interface FullscreenChartActivity_GeneratedInjector {
  void injectFullscreenChartActivity(FullscreenChartActivity fullscreenChartActivity);
}
