/*
 * Adds FullscreenChartViewModel to Hilt's view-model key set through a map entry keyed lazily by
 * its class, whose value is always true.
 */
package app.di.chart;

import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class FullscreenChartViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(FullscreenChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
