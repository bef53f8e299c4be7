/*
 * Sets two dependencies on a MarketsChartFragment by direct field assignment: a
 * TradingSizeFormatter into getSizeHintUseCase and a VolumeValidator into
 * validatePositionSizeUseCase.
 */
package ixmezo.ui;

import app.trading.details.TradingSizeFormatter;

import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import trading.bidask.VolumeValidator;

public abstract class MarketsChartFragment_MembersInjector implements MembersInjector<MarketsChartFragment> {
  /**
   * Writes the field directly, so the field must stay accessible from this class; the annotation
   * records the target field's fully qualified name.
   */
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment.getSizeHintUseCase")
  public static void injectGetSizeHintUseCase(MarketsChartFragment instance,
      TradingSizeFormatter getSizeHintUseCase) {
    instance.getSizeHintUseCase = getSizeHintUseCase;
  }

  /**
   * Same direct assignment for the validator; the two inject methods touch different fields and
   * can run in either order.
   */
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment.validatePositionSizeUseCase")
  public static void injectValidatePositionSizeUseCase(MarketsChartFragment instance,
      VolumeValidator validatePositionSizeUseCase) {
    instance.validatePositionSizeUseCase = validatePositionSizeUseCase;
  }
}
