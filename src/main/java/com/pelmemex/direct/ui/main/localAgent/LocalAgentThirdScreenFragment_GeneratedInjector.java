/*
 * Entry point in the fragment component that injects LocalAgentThirdScreenFragment; the base class
 * casts its component to this interface and calls the single method from inject.
 */
package com.pelmemex.direct.ui.main.localAgent;

import app.localagent.secondscreen.LocalAgentThirdScreenFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocalAgentThirdScreenFragment.class
)
public interface LocalAgentThirdScreenFragment_GeneratedInjector {
  void injectLocalAgentThirdScreenFragment(LocalAgentThirdScreenFragment localAgentThirdScreenFragment);
}
