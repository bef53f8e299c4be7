/*
 * Holds four public static ints, resIdA to resIdD, with consecutive values.
 */
package com.pelmemex.direct;

public abstract class ResourceIdsThree {

    public static int resIdA = 2131886121;

    public static int resIdB = 2131886122;

    public static int resIdC = 2131886123;

    public static int resIdD = 2131886124;
}
