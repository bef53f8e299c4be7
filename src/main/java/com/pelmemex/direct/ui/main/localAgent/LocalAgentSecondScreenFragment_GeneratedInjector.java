/*
 * Entry point in the fragment component that injects LocalAgentSecondScreenFragment; the matching
 * base class casts its component to this interface and calls its only method from inject.
 */
package com.pelmemex.direct.ui.main.localAgent;

import app.localagent.secondscreen.LocalAgentSecondScreenFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocalAgentSecondScreenFragment.class
)
public interface LocalAgentSecondScreenFragment_GeneratedInjector {
  void injectLocalAgentSecondScreenFragment(LocalAgentSecondScreenFragment localAgentSecondScreenFragment);
}
