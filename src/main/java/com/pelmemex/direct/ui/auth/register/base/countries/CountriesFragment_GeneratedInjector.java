package com.pelmemex.direct.ui.auth.register.base.countries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the CountriesFragment
 * screen.
 */
@OriginatingElement(topLevelClass = CountriesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountriesFragment_GeneratedInjector {
    void injectCountriesFragment(CountriesFragment countriesFragment);
}
