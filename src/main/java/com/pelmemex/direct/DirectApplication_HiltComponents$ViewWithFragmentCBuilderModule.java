/*
 * Registers the view-with-fragment component as a child and binds its Builder to the shared
 * builder type.
 */
package com.pelmemex.direct;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * DisableInstallInCheck keeps Hilt from demanding an InstallIn annotation on this module.
 */
@Module(
  subcomponents = DirectApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
abstract interface DirectApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(DirectApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
