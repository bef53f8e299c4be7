/*
 * Declares the view component, reached from the activity component through its view builder entry
 * point; it adds no injection methods of its own.
 */
package com.pelmemex.direct;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DirectApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  @Subcomponent.Builder()
  interface Builder extends ViewComponentBuilder {
  }
}
