/*
 * Registers the ViewModel component as a child and binds its Builder to ViewModelComponentBuilder.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = DirectApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$ViewModelCBuilderModule {
  /**
   * Requests for ViewModelComponentBuilder resolve to this Builder.
   */
  @Binds
  ViewModelComponentBuilder bind(DirectApplication_HiltComponents$ViewModelC.Builder builder);
}
