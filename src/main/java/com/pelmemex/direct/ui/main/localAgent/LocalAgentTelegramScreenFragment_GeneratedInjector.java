/*
 * Entry point in the fragment component that injects LocalAgentTelegramFragment; its base class
 * casts the component to this interface and calls this one method from inject.
 */
package com.pelmemex.direct.ui.main.localAgent;

import app.localagent.secondscreen.LocalAgentTelegramFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocalAgentTelegramFragment.class
)
public interface LocalAgentTelegramScreenFragment_GeneratedInjector {
  void injectLocalAgentTelegramScreenFragment(LocalAgentTelegramFragment localAgentTelegramFragment);
}
