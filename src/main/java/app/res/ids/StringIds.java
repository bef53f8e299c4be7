/*
 * Public static, non-final int string id values in two runs. In value order the lower-case names
 * come first, then the upper-case ones, with no overlap, so every value is distinct.
 */
package app.res.ids;

public abstract class StringIds {

  /**
   * stringIdA is one above stringIdLowerZ, so the upper-case run continues the lower-case one,
   * rising up to stringIdW.
   */
  public static int stringIdA = 2131953421;

  public static int stringIdB = 2131953424;

  public static int stringIdC = 2131953425;

  public static int stringIdD = 2131953426;

  public static int stringIdE = 2131953427;

  public static int stringIdF = 2131953428;

  public static int stringIdG = 2131953429;

  public static int stringIdH = 2131953430;

  public static int stringIdI = 2131953431;

  public static int stringIdJ = 2131953433;

  public static int stringIdK = 2131953434;

  public static int stringIdL = 2131953435;

  public static int stringIdM = 2131953442;

  public static int stringIdN = 2131953446;

  public static int stringIdO = 2131953447;

  public static int stringIdP = 2131953448;

  public static int stringIdQ = 2131953449;

  public static int stringIdR = 2131953450;

  public static int stringIdS = 2131953451;

  public static int stringIdT = 2131953452;

  public static int stringIdU = 2131953453;

  /**
   * stringIdV and stringIdW sit far above the rest of the upper-case run.
   */
  public static int stringIdV = 2131954089;

  public static int stringIdW = 2131954598;

  /**
   * Declared after the upper-case run, yet these hold the smaller values, rising from
   * stringIdLowerA to stringIdLowerZ.
   */
  public static int stringIdLowerA = 2131952170;

  public static int stringIdLowerB = 2131952254;

  public static int stringIdLowerC = 2131952255;

  public static int stringIdLowerD = 2131952256;

  public static int stringIdLowerE = 2131952265;

  public static int stringIdLowerF = 2131952675;

  public static int stringIdLowerG = 2131952681;

  public static int stringIdLowerH = 2131953202;

  public static int stringIdLowerI = 2131953289;

  public static int stringIdLowerJ = 2131953379;

  public static int stringIdLowerK = 2131953380;

  public static int stringIdLowerL = 2131953381;

  public static int stringIdLowerM = 2131953382;

  public static int stringIdLowerN = 2131953383;

  public static int stringIdLowerO = 2131953393;

  public static int stringIdLowerP = 2131953394;

  public static int stringIdLowerQ = 2131953395;

  public static int stringIdLowerR = 2131953398;

  public static int stringIdLowerS = 2131953402;

  public static int stringIdLowerT = 2131953411;

  public static int stringIdLowerU = 2131953412;

  public static int stringIdLowerV = 2131953413;

  public static int stringIdLowerW = 2131953414;

  public static int stringIdLowerX = 2131953415;

  public static int stringIdLowerY = 2131953416;

  public static int stringIdLowerZ = 2131953420;
}
