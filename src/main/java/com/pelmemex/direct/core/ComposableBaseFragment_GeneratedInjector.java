/*
 * Hilt entry point in the fragment component; InjectableComposableFragment.inject casts the
 * component to this type and passes itself as a ComposableBaseFragment to be filled.
 */
package com.pelmemex.direct.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ComposableBaseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComposableBaseFragment_GeneratedInjector {
  void injectComposableBaseFragment(ComposableBaseFragment composableBaseFragment);
}
