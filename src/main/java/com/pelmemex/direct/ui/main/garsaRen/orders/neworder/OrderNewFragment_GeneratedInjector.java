package com.pelmemex.direct.ui.main.garsaRen.orders.neworder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the NewOrderFragment screen.
 */
@OriginatingElement(topLevelClass = NewOrderFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderNewFragment_GeneratedInjector {
    void injectOrderNewFragment(NewOrderFragment orderNewFragment);
}
