/*
 * Registers the activity component as a child and binds its Builder to the shared builder type.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = DirectApplication_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$ActivityCBuilderModule {
  /**
   * Requests for ActivityComponentBuilder resolve to this Builder.
   */
  @Binds
  ActivityComponentBuilder bind(DirectApplication_HiltComponents$ActivityC.Builder builder);
}
