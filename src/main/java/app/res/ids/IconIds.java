/*
 * Public static, non-final int icon id values that rise with their letter.
 */
package app.res.ids;

public abstract class IconIds {
  /**
   * Far below the others, which sit close together from iconIdLowerB on.
   */
  public static int iconIdLowerA = 2131231309;

  public static int iconIdLowerB = 2131232257;

  public static int iconIdLowerC = 2131232259;

  public static int iconIdLowerD = 2131232267;

  public static int iconIdLowerE = 2131232268;

  public static int iconIdLowerF = 2131232269;

  public static int iconIdLowerG = 2131232278;

  public static int iconIdLowerH = 2131232279;

  public static int iconIdLowerI = 2131232281;

  public static int iconIdLowerJ = 2131232303;
}
