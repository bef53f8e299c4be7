package com.pelmemex.direct.ui.main.garsaRen.orders.modify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the OrderModifyFragment
 * screen.
 */
@OriginatingElement(topLevelClass = OrderModifyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderModifyFragment_GeneratedInjector {
    void injectOrderModifyFragment(OrderModifyFragment orderModifyFragment);
}
