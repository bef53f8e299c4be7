/*
 * Registers the fragment component as a child and binds its Builder to FragmentComponentBuilder.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
  subcomponents = DirectApplication_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$FragmentCBuilderModule {
  /**
   * The fragment builder entry point on the activity component reaches this binding.
   */
  @Binds
  FragmentComponentBuilder bind(DirectApplication_HiltComponents$FragmentC.Builder builder);
}
