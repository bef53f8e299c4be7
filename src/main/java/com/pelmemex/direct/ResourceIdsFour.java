/*
 * Holds one public static int, resId, that any code can reassign.
 */
package com.pelmemex.direct;

public abstract class ResourceIdsFour {
  public static int resId = 2132213768;
}
