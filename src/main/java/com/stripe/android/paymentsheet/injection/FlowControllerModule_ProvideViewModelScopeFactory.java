/*
 * Dagger factory that supplies a CoroutineScope obtained from a FlowControllerViewModel through
 * FlowControllerModule. Each get resolves the view model from its provider and asks the module for
 * the scope. The scope is not cached here, despite the Singleton scope metadata.
 */
package com.stripe.android.paymentsheet.injection;

import dagger.internal.Preconditions;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlowControllerModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final Provider<FlowControllerViewModel> viewModelProvider;

  public FlowControllerModule_ProvideViewModelScopeFactory(
      Provider<FlowControllerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoroutineScope get() {
    // The view model is looked up on every call, so the result depends on what the provider
    // returns at that moment.
    return provideViewModelScope(viewModelProvider.get());
  }

  public static FlowControllerModule_ProvideViewModelScopeFactory create(
      Provider<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_ProvideViewModelScopeFactory(viewModelProvider);
  }

  /**
   * Static, so a scope can be derived from a view model without a factory instance.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static CoroutineScope provideViewModelScope(FlowControllerViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideViewModelScope(viewModel));
  }
}
