/*
 * Declares the ViewModel component, created per ViewModel; its factories entry point is how
 * HiltViewModelFactory looks up the providers for injectable ViewModels.
 */
package com.pelmemex.direct;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DirectApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Inherits its setters and build method from ViewModelComponentBuilder.
   */
  @Subcomponent.Builder()
  interface Builder extends ViewModelComponentBuilder {
  }
}
