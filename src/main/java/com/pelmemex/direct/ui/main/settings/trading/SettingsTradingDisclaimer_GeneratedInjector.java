package com.pelmemex.direct.ui.main.settings.trading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the trading-settings
 * disclaimer dialog.
 */
@OriginatingElement(topLevelClass = TradingDisclaimerDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsTradingDisclaimer_GeneratedInjector {
    void injectSettingsTradingDisclaimer(TradingDisclaimerDialog settingsTradingDisclaimer);
}
