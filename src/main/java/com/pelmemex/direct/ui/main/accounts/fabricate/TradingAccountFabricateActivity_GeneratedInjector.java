/*
 * Hilt entry point installed in the activity component;
 * TradingAccountFabricateActivityBase.inject() casts the generated component to this type and
 * calls its single method to fill the activity's fields.
 */
package com.pelmemex.direct.ui.main.accounts.fabricate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TradingAccountFabricateActivity.class
)
@GeneratedEntryPoint
public interface TradingAccountFabricateActivity_GeneratedInjector  {
  void injectTradingAccountFabricateActivity( TradingAccountFabricateActivity tradingAccountFabricateActivity);
}
