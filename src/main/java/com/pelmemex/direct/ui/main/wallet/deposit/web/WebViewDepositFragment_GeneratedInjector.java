/*
 * Entry point in the Hilt fragment component through which HiltWebViewDepositFragment.inject
 * requests member injection for a WebViewDepositFragment.
 */
package com.pelmemex.direct.ui.main.wallet.deposit.web;

import deposit.web2.WebViewDepositFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewDepositFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WebViewDepositFragment_GeneratedInjector {
  void injectWebViewDepositFragment(WebViewDepositFragment webViewDepositFragment);
}
