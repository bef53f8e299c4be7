/*
 * Two public static int layout id values, neither final.
 */
package app.res.ids;

public abstract class LayoutIds {
  public static int layoutIdLowerA = 2131427332;

  public static int layoutIdLowerB = 2131427383;
}
