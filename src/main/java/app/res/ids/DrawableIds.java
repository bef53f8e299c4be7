/*
 * Two public static int drawable id values, reassignable since neither is final.
 */
package app.res.ids;

public abstract class DrawableIds {
  public static int drawableIdLowerA = 2130837536;

  public static int drawableIdLowerB = 2130837537;
}
