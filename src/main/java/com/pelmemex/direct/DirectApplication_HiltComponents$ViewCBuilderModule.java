/*
 * Registers the view component as a child and binds its Builder to ViewComponentBuilder.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = DirectApplication_HiltComponents$ViewC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$ViewCBuilderModule {
  /**
   * Requests for ViewComponentBuilder resolve to this Builder.
   */
  @Binds
  ViewComponentBuilder bind(DirectApplication_HiltComponents$ViewC.Builder builder);
}
