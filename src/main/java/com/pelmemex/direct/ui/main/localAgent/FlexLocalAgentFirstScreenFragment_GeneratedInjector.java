package com.pelmemex.direct.ui.main.localAgent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * FlexLocalAgentFirstScreenFragment screen.
 */
@OriginatingElement(topLevelClass = FlexLocalAgentFirstScreenFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlexLocalAgentFirstScreenFragment_GeneratedInjector {
    void injectFlexLocalAgentFirstScreenFragment(FlexLocalAgentFirstScreenFragment flexLocalAgentFirstScreenFragment);
}
