/*
 * Puts MarketsChartViewModel's class into Hilt's ViewModel key set; the returned true only marks
 * the key as present.
 */
package ixmezo.ui;

import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class MarketsChartViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(MarketsChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
