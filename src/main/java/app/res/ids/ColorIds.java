/*
 * Six public static int colour id values; none is final, so any class may reassign one and later
 * readers see the new value.
 */
package app.res.ids;

public abstract class ColorIds {
  public static int colorIdLowerA = 2131099824;

  public static int colorIdLowerB = 2131100492;

  public static int colorIdLowerC = 2131100788;

  public static int colorIdLowerD = 2131100815;

  public static int colorIdLowerE = 2131100816;

  public static int colorIdLowerF = 2131100819;
}
