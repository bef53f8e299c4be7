/*
 * Declares the service component, joining the injection method for the push instance-ID service
 * with the standard service component type.
 */
package com.pelmemex.direct;

import com.pelmemex.direct.push.MyInstanceIDService_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DirectApplication_HiltComponents$ServiceC implements MyInstanceIDService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  /**
   * Takes its service setter and build method from ServiceComponentBuilder.
   */
  @Subcomponent.Builder()
  interface Builder extends ServiceComponentBuilder {
  }
}
