package com.pelmemex.direct.ui.auth.register.full.disclaimer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * SpanishDisclaimerFragment screen.
 */
@OriginatingElement(topLevelClass = SpanishDisclaimerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpanishDisclaimerFragment_GeneratedInjector {
    void injectSpanishDisclaimerFragment(SpanishDisclaimerFragment spanishDisclaimerFragment);
}
