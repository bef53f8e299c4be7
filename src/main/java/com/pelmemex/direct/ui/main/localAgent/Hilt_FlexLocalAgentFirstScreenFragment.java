package com.pelmemex.direct.ui.main.localAgent;

import com.pelmemex.direct.core.ComposableBaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FlexLocalAgentFirstScreenFragment: injects its fields once, through the fragment
 * component's FlexLocalAgentFirstScreenFragment_GeneratedInjector, which sets the same fields as
 * ComposableBaseFragment's injector. The context wrapper comes from InjectableComposableFragment.
 */
public abstract class Hilt_FlexLocalAgentFirstScreenFragment extends ComposableBaseFragment {
  private boolean injected = false;

  /**
   * The int is the Kotlin default-argument mask of the subclass call (3: both ComposableBaseFragment
   * arguments left out), so the defaults are used.
   */
  Hilt_FlexLocalAgentFirstScreenFragment(int defaultsMask) {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this; the flag limits it to one run.
    if (!injected) {
      injected = true;
      ((FlexLocalAgentFirstScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFlexLocalAgentFirstScreenFragment(UnsafeCasts.<FlexLocalAgentFirstScreenFragment>unsafeCast(this));
    }
  }
}
