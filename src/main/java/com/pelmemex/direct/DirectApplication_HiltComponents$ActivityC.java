/*
 * Declares the activity-level dependency component: one abstract type that joins an injection
 * method for each listed activity (auth, main, support, verification, fullscreen chart, widget
 * configuration, payment redirect and others) with the entry points Hilt needs from an activity.
 * Hilt reads those entry points to get the activity's default ViewModel factories and to create
 * fragment and view child components. Activity components are in turn handed out by the retained
 * activity component, so this type sits between that component and the fragment and view
 * components.
 */
package com.pelmemex.direct;

import com.pelmemex.direct.core.BaseActivity_GeneratedInjector;
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity_GeneratedInjector;
import com.pelmemex.direct.ui.auth.AuthActivity_GeneratedInjector;
import com.pelmemex.direct.ui.main.MainActivity_GeneratedInjector;
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity_GeneratedInjector;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity_GeneratedInjector;
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity_GeneratedInjector;
import com.pelmemex.direct.ui.verification.VerificationActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.PaymentRedirectActivity_GeneratedInjector;
import unnamed.PortfolioWidgetConfigureActivity_GeneratedInjector;
import unnamed.ScreenshotDetectActivityInjector;

/**
 * Callers do not create this type directly; they obtain it through the Builder below, and each
 * activity instance gets its own component, so bindings scoped here live as long as that activity.
 */
public abstract class DirectApplication_HiltComponents$ActivityC implements ScreenshotDetectActivityInjector, PortfolioWidgetConfigureActivity_GeneratedInjector, PaymentRedirectActivity_GeneratedInjector, BaseActivity_GeneratedInjector, SupportActivity_GeneratedInjector, AuthActivity_GeneratedInjector, MainActivity_GeneratedInjector, TradingAccountFabricateActivity_GeneratedInjector, FullscreenChartActivity_GeneratedInjector, PersonalInfoAddDocumentActivity_GeneratedInjector, VerificationActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * The builder takes its activity setter and build method from ActivityComponentBuilder; the
   * activity must be set before build is called.
   */
  @Subcomponent.Builder()
  interface Builder extends ActivityComponentBuilder {
  }
}
