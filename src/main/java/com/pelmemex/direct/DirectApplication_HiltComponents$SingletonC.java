/*
 * Declares the application-wide Dagger component as one abstract type implementing every injector
 * and entry point reached outside regular injection: the application, startup initializers,
 * broadcast and widget receivers, and the managers that build retained and service components. An
 * interface dropped from this list makes any cast made against it fail at run time.
 */
package com.pelmemex.direct;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmemex.direct.startup.InitializerEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import unnamed.AlarmPermissionChangedReceiverInjector;
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver_GeneratedInjector;
import unnamed.EconomicEventAlarmReceiverInjector;
import unnamed.InstrumentIconUseCase;
import unnamed.PopularWidgetEntryPoint;
import unnamed.PopularWidgetReceiver_GeneratedInjector;
import unnamed.PortfolioWidgetEntryPoint;
import unnamed.PortfolioWidgetReceiver_GeneratedInjector;
import unnamed.ReferralShareTargetPickedReceiver_GeneratedInjector;
import unnamed.StartupEntryPoint;
import unnamed.WidgetConfigRepository;

/**
 * Root component type. The application, the startup initializers and the receivers cast the
 * component to the entry points listed here.
 */
@Singleton
public abstract class DirectApplication_HiltComponents$SingletonC implements DirectApplication_GeneratedInjector, InitializerEntryPoint, StartupEntryPoint, AlarmReceiver_GeneratedInjector, AlarmPermissionChangedReceiverInjector, EconomicEventAlarmReceiverInjector, PopularWidgetReceiver_GeneratedInjector, PortfolioWidgetReceiver_GeneratedInjector, ReferralShareTargetPickedReceiver_GeneratedInjector, PopularWidgetEntryPoint, PortfolioWidgetEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  /**
   * Accessors the implementation overrides whose entry-point interfaces are not in the tree.
   */
  public abstract Context getApplicationContext();

  /**
   * Returns the SharedPreferences binding to code that holds only the component.
   */
  public abstract SharedPreferences provideSharedPreferences();

  /**
   * Returns the InstrumentIconUseCase binding to code that reaches it through the component.
   */
  public abstract InstrumentIconUseCase getInstrumentIconUseCase();

  /**
   * Returns the WidgetConfigRepository binding to code that reaches it through the component.
   */
  public abstract WidgetConfigRepository widgetConfigRepository();
}
