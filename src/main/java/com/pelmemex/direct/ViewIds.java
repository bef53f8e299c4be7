package com.pelmemex.direct;

/** View ids, read by role. */
public abstract class ViewIds {

    // Cicerone fragment container of MainActivity (R.id.container in activity_main).
    public static int containerId = R.id.container;
}
