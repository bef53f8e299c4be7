/*
 * Declares the component for views created inside a fragment, adding nothing beyond the standard
 * ViewWithFragmentComponent type and its Builder.
 */
package com.pelmemex.direct;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DirectApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  @Subcomponent.Builder()
  interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
