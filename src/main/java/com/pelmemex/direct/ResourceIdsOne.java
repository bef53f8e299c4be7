/*
 * Holds one public static int, resId, that any code can reassign.
 */
package com.pelmemex.direct;

public abstract class ResourceIdsOne {

    public static int resId = 2131689474;
}
