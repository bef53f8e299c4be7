/*
 * Public static, non-final int widget id values. The file declares four runs, but in value order
 * they form one rising sequence. That sequence goes from the lower-case A to K names, through the
 * lower-case L to Z names and the upper-case names, to the 0-suffixed ones.
 */
package app.res.ids;

public abstract class WidgetIds {

  public static int widgetIdLowerA = 2131362174;

  public static int widgetIdLowerB = 2131362261;

  public static int widgetIdLowerC = 2131362275;

  public static int widgetIdLowerD = 2131362326;

  public static int widgetIdLowerE = 2131362348;

  public static int widgetIdLowerF = 2131362433;

  public static int widgetIdLowerG = 2131362435;

  public static int widgetIdLowerH = 2131362436;

  public static int widgetIdLowerI = 2131362673;

  public static int widgetIdLowerJ = 2131362724;

  public static int widgetIdLowerK = 2131362793;

  /**
   * Upper-case values rise with the letter and start one above widgetIdLowerZ.
   */
  public static int widgetIdA = 2131362993;

  public static int widgetIdB = 2131362994;

  public static int widgetIdC = 2131363017;

  public static int widgetIdD = 2131363019;

  public static int widgetIdE = 2131363020;

  public static int widgetIdF = 2131363021;

  public static int widgetIdG = 2131363022;

  public static int widgetIdH = 2131363028;

  public static int widgetIdI = 2131363029;

  public static int widgetIdJ = 2131363030;

  public static int widgetIdK = 2131363031;

  public static int widgetIdL = 2131363032;

  public static int widgetIdM = 2131363033;

  public static int widgetIdN = 2131363036;

  public static int widgetIdO = 2131363037;

  public static int widgetIdP = 2131363038;

  public static int widgetIdQ = 2131363039;

  public static int widgetIdR = 2131363043;

  public static int widgetIdS = 2131363045;

  public static int widgetIdT = 2131363046;

  public static int widgetIdU = 2131363049;

  public static int widgetIdV = 2131363525;

  public static int widgetIdW = 2131363577;

  public static int widgetIdX = 2131363578;

  public static int widgetIdY = 2131363898;

  public static int widgetIdZ = 2131363899;

  /**
   * Continues after widgetIdZ; widgetIdLowerA0 to widgetIdLowerF0 are consecutive.
   */
  public static int widgetIdLowerA0 = 2131363902;

  public static int widgetIdLowerB0 = 2131363903;

  public static int widgetIdLowerC0 = 2131363904;

  public static int widgetIdLowerD0 = 2131363905;

  public static int widgetIdLowerE0 = 2131363906;

  public static int widgetIdLowerF0 = 2131363907;

  public static int widgetIdLowerG0 = 2131363964;

  public static int widgetIdLowerH0 = 2131364085;

  /**
   * Declared last, yet these lower-case names fill the range between widgetIdLowerK and widgetIdA.
   * widgetIdLowerL to widgetIdLowerX are consecutive, and widgetIdLowerZ is one below widgetIdA.
   */
  public static int widgetIdLowerL = 2131362977;

  public static int widgetIdLowerM = 2131362978;

  public static int widgetIdLowerN = 2131362979;

  public static int widgetIdLowerO = 2131362980;

  public static int widgetIdLowerP = 2131362981;

  public static int widgetIdLowerQ = 2131362982;

  public static int widgetIdLowerR = 2131362983;

  public static int widgetIdLowerS = 2131362984;

  public static int widgetIdLowerT = 2131362985;

  public static int widgetIdLowerU = 2131362986;

  public static int widgetIdLowerV = 2131362987;

  public static int widgetIdLowerW = 2131362988;

  public static int widgetIdLowerX = 2131362989;

  public static int widgetIdLowerY = 2131362991;

  public static int widgetIdLowerZ = 2131362992;
}
