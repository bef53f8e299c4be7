/*
 * Public static, non-final int screen layout id values. They rise with the letter across the
 * lower-case names, and the one upper-case name is the largest.
 */
package app.res.ids;

public abstract class ScreenLayoutIds {
  /**
   * Declared first, but it holds the highest value in the class, above screenLayoutIdLowerZ.
   */
  public static int screenLayoutIdA = 2131558657;

  /**
   * From screenLayoutIdLowerA to screenLayoutIdLowerE the values step by one; after that they keep
   * rising but with gaps.
   */
  public static int screenLayoutIdLowerA = 2131558475;

  public static int screenLayoutIdLowerB = 2131558476;

  public static int screenLayoutIdLowerC = 2131558477;

  public static int screenLayoutIdLowerD = 2131558478;

  public static int screenLayoutIdLowerE = 2131558479;

  public static int screenLayoutIdLowerF = 2131558486;

  public static int screenLayoutIdLowerG = 2131558487;

  public static int screenLayoutIdLowerH = 2131558488;

  public static int screenLayoutIdLowerI = 2131558618;

  public static int screenLayoutIdLowerJ = 2131558619;

  public static int screenLayoutIdLowerK = 2131558620;

  public static int screenLayoutIdLowerL = 2131558622;

  public static int screenLayoutIdLowerM = 2131558623;

  public static int screenLayoutIdLowerN = 2131558624;

  public static int screenLayoutIdLowerO = 2131558625;

  public static int screenLayoutIdLowerP = 2131558635;

  public static int screenLayoutIdLowerQ = 2131558636;

  public static int screenLayoutIdLowerR = 2131558637;

  public static int screenLayoutIdLowerS = 2131558639;

  public static int screenLayoutIdLowerT = 2131558641;

  public static int screenLayoutIdLowerU = 2131558644;

  public static int screenLayoutIdLowerV = 2131558645;

  public static int screenLayoutIdLowerW = 2131558646;

  public static int screenLayoutIdLowerX = 2131558647;

  public static int screenLayoutIdLowerY = 2131558650;

  public static int screenLayoutIdLowerZ = 2131558651;
}
