/*
 * Public static, non-final int styleable id values. Declaration order matches value order across
 * the whole class, so each field holds a larger value than the one before it. This runs across the
 * lower-case, upper-case and 0-suffixed names.
 */
package app.res.ids;

public abstract class StyleableIds {

  public static int styleableIdLowerA = 2130968620;

  public static int styleableIdLowerB = 2130968634;

  public static int styleableIdLowerC = 2130968644;

  public static int styleableIdLowerD = 2130968670;

  public static int styleableIdLowerE = 2130968715;

  public static int styleableIdLowerF = 2130968717;

  public static int styleableIdLowerG = 2130968892;

  public static int styleableIdLowerH = 2130968922;

  public static int styleableIdLowerI = 2130968926;

  public static int styleableIdLowerJ = 2130968962;

  public static int styleableIdLowerK = 2130968963;

  public static int styleableIdLowerL = 2130968965;

  public static int styleableIdLowerM = 2130968970;

  public static int styleableIdLowerN = 2130968981;

  public static int styleableIdLowerO = 2130968990;

  public static int styleableIdLowerP = 2130968997;

  public static int styleableIdLowerQ = 2130969004;

  public static int styleableIdLowerR = 2130969139;

  public static int styleableIdLowerS = 2130969141;

  public static int styleableIdLowerT = 2130969142;

  public static int styleableIdLowerU = 2130969143;

  public static int styleableIdLowerV = 2130969145;

  public static int styleableIdLowerW = 2130969315;

  public static int styleableIdLowerX = 2130969316;

  public static int styleableIdLowerY = 2130969455;

  public static int styleableIdLowerZ = 2130969513;

  /**
   * The upper-case run starts a few values above styleableIdLowerZ rather than directly after it.
   */
  public static int styleableIdA = 2130969517;

  public static int styleableIdB = 2130969518;

  public static int styleableIdC = 2130969519;

  public static int styleableIdD = 2130969532;

  public static int styleableIdE = 2130969533;

  public static int styleableIdF = 2130969538;

  public static int styleableIdG = 2130969540;

  public static int styleableIdH = 2130969554;

  public static int styleableIdI = 2130969555;

  public static int styleableIdJ = 2130969556;

  public static int styleableIdK = 2130969594;

  public static int styleableIdL = 2130969597;

  public static int styleableIdM = 2130969598;

  public static int styleableIdN = 2130969600;

  public static int styleableIdO = 2130969601;

  public static int styleableIdP = 2130969602;

  public static int styleableIdQ = 2130969603;

  public static int styleableIdR = 2130969604;

  public static int styleableIdS = 2130969609;

  public static int styleableIdT = 2130969610;

  public static int styleableIdU = 2130969612;

  public static int styleableIdV = 2130969615;

  public static int styleableIdW = 2130969616;

  public static int styleableIdX = 2130969644;

  public static int styleableIdY = 2130969754;

  public static int styleableIdZ = 2130969761;

  /**
   * The 0-suffixed names continue the sequence after styleableIdZ and run only to the letter Q.
   */
  public static int styleableIdLowerA0 = 2130969859;

  public static int styleableIdLowerB0 = 2130969860;

  public static int styleableIdLowerC0 = 2130969861;

  /**
   * From here to styleableIdLowerJ0 the values are consecutive.
   */
  public static int styleableIdLowerD0 = 2130970023;

  public static int styleableIdLowerE0 = 2130970024;

  public static int styleableIdLowerF0 = 2130970025;

  public static int styleableIdLowerG0 = 2130970026;

  public static int styleableIdLowerH0 = 2130970027;

  public static int styleableIdLowerI0 = 2130970028;

  public static int styleableIdLowerJ0 = 2130970029;

  public static int styleableIdLowerK0 = 2130970081;

  public static int styleableIdLowerL0 = 2130970096;

  public static int styleableIdLowerM0 = 2130970114;

  public static int styleableIdLowerN0 = 2130970127;

  public static int styleableIdLowerO0 = 2130970144;

  public static int styleableIdLowerP0 = 2130970155;

  public static int styleableIdLowerQ0 = 2130970199;
}
