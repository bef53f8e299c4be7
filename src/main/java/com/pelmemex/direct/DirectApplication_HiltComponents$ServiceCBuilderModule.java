/*
 * Registers the service component as a child and binds its Builder to ServiceComponentBuilder.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = DirectApplication_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$ServiceCBuilderModule {
  /**
   * Requests for ServiceComponentBuilder resolve to this Builder.
   */
  @Binds
  ServiceComponentBuilder bind(DirectApplication_HiltComponents$ServiceC.Builder builder);
}
