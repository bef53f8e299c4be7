/*
 * Exposes two float constants built once at class initialization by Dp.constructor_impl: -1 from
 * getMATCH_PARENT and -2 from getWRAP_CONTENT.
 */
package app.test;

import Y0.Dp;

public abstract class LayoutSize {
    private static final float matchParent = Dp.constructor_impl(-1);
    private static final float wrapContent = Dp.constructor_impl(-2);

    public static final float getMATCH_PARENT() {
        return matchParent;
    }

    public static final float getWRAP_CONTENT() {
        return wrapContent;
    }

}
