package com.pelmemex.direct.ui.auth.register.full.nationality;

import app.nationality.NationalityFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the nationality
 * selection screen (app.nationality.NationalityFragment).
 */
@OriginatingElement(topLevelClass = NationalityFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NationalityComposeFragment_GeneratedInjector {
    void injectNationalityComposeFragment(NationalityFragment nationalityComposeFragment);
}
