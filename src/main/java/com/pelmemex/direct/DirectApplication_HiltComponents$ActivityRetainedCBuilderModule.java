/*
 * Registers the retained component as a child and binds its Builder to the shared retained builder
 * type.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = DirectApplication_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Requests for that shared type resolve to this Builder.
   */
  @Binds
  ActivityRetainedComponentBuilder bind(DirectApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
