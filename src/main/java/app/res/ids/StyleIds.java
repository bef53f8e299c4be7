/*
 * Public static, non-final int style id values. The lower-case names come first in both
 * declaration and value order, and the upper-case run continues after them.
 */
package app.res.ids;

public abstract class StyleIds {

  public static int styleIdLowerA = 2132017522;

  public static int styleIdLowerB = 2132017567;

  public static int styleIdLowerC = 2132017771;

  public static int styleIdLowerD = 2132017885;

  public static int styleIdLowerE = 2132017956;

  public static int styleIdLowerF = 2132017997;

  /**
   * styleIdLowerG holds a larger value than styleIdLowerH, so here letter order is not value
   * order; every other neighbouring pair rises.
   */
  public static int styleIdLowerG = 2132018214;

  public static int styleIdLowerH = 2132018071;

  public static int styleIdLowerI = 2132018292;

  public static int styleIdLowerJ = 2132018357;

  public static int styleIdLowerK = 2132018359;

  public static int styleIdLowerL = 2132018365;

  public static int styleIdLowerM = 2132018366;

  public static int styleIdLowerN = 2132018367;

  public static int styleIdLowerO = 2132018504;

  public static int styleIdLowerP = 2132018544;

  public static int styleIdLowerQ = 2132018545;

  public static int styleIdLowerR = 2132018553;

  public static int styleIdLowerS = 2132018565;

  public static int styleIdLowerT = 2132018567;

  public static int styleIdLowerU = 2132018572;

  public static int styleIdLowerV = 2132018577;

  public static int styleIdLowerW = 2132018578;

  public static int styleIdLowerX = 2132018581;

  public static int styleIdLowerY = 2132018584;

  public static int styleIdLowerZ = 2132018585;

  /**
   * styleIdA is one above styleIdLowerZ, and the upper-case names keep rising to styleIdF.
   */
  public static int styleIdA = 2132018586;

  public static int styleIdB = 2132018621;

  public static int styleIdC = 2132018622;

  public static int styleIdD = 2132018643;

  public static int styleIdE = 2132018645;

  public static int styleIdF = 2132018653;
}
