/*
 * Dagger factory for a CalendarInterceptor that takes no dependencies. create returns one shared
 * factory instance, and get builds a new interceptor on each call through newInstance.
 */
package com.pelmemex.direct.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarInterceptor_Factory implements Factory<CalendarInterceptor> {
  @Override
  public CalendarInterceptor get() {
    return newInstance();
  }

  public static CalendarInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarInterceptor newInstance() {
    return new CalendarInterceptor();
  }

  /**
   * The shared factory is created when this holder class is first initialized, which happens on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final CalendarInterceptor_Factory INSTANCE = new CalendarInterceptor_Factory();
  }
}
