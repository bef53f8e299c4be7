/*
 * Public static, non-final int view id values. Most are literals. The three colour-scheme fields
 * are copied from the app's R.id class when ViewIds is initialised.
 */
package app.ui.ids;

public abstract class ViewIds {
  /**
   * The literal values rise with declaration order, often in adjacent pairs such as viewIdLowerA
   * and viewIdLowerB, and viewIdA is one above viewIdLowerZ.
   */
  public static int viewIdLowerA = 2131361918;

  public static int viewIdLowerB = 2131361919;

  public static int viewIdLowerC = 2131362041;

  public static int viewIdLowerD = 2131362042;

  public static int viewIdLowerE = 2131362045;

  public static int viewIdLowerF = 2131362046;

  public static int viewIdLowerG = 2131362062;

  public static int viewIdLowerH = 2131362063;

  public static int viewIdLowerI = 2131362064;

  public static int viewIdLowerJ = 2131362065;

  public static int viewIdLowerK = 2131362092;

  public static int viewIdLowerL = 2131362093;

  public static int viewIdLowerM = 2131362094;

  public static int viewIdLowerN = 2131362095;

  public static int viewIdLowerO = 2131362373;

  public static int viewIdLowerP = 2131362374;

  public static int viewIdLowerQ = 2131362398;

  public static int viewIdLowerR = 2131362756;

  public static int viewIdLowerS = 2131362757;

  public static int viewIdLowerT = 2131362776;

  public static int viewIdLowerU = 2131362777;

  public static int viewIdLowerV = 2131362893;

  public static int viewIdLowerW = 2131363834;

  public static int viewIdLowerX = 2131363835;

  public static int viewIdLowerY = 2131363841;

  public static int viewIdLowerZ = 2131364156;

  public static int viewIdA = 2131364157;

  // The colour-scheme options that ColourScheme maps to night modes.
  public static int colourSchemeSystem = com.pelmemex.direct.R.id.colourSchemeSystem;

  /**
   * An int copy of the R.id value taken at class initialisation, not a live link, so assigning
   * this field later does not affect R.id.
   */
  public static int colourSchemeLight = com.pelmemex.direct.R.id.colourSchemeLight;

  public static int colourSchemeDark = com.pelmemex.direct.R.id.colourSchemeDark;
}
