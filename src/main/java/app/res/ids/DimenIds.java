/*
 * Public static int dimension id values with no behaviour. None is final, so they can be
 * reassigned at run time. The names fall into three runs that together never overlap, so every
 * value is distinct. In value order these are the single lower-case letters, then the upper-case
 * letters, then the names ending in 0.
 */
package app.res.ids;

public abstract class DimenIds {
  /**
   * Upper-case values are consecutive from dimenIdA to dimenIdI, then rise with gaps up to
   * dimenIdZ.
   */
  public static int dimenIdA = 2131165770;

  public static int dimenIdB = 2131165771;

  public static int dimenIdC = 2131165772;

  public static int dimenIdD = 2131165773;

  public static int dimenIdE = 2131165774;

  public static int dimenIdF = 2131165775;

  public static int dimenIdG = 2131165776;

  public static int dimenIdH = 2131165777;

  public static int dimenIdI = 2131165778;

  public static int dimenIdJ = 2131165782;

  public static int dimenIdK = 2131165783;

  public static int dimenIdL = 2131165790;

  public static int dimenIdM = 2131165791;

  public static int dimenIdN = 2131165792;

  public static int dimenIdO = 2131165793;

  public static int dimenIdP = 2131165795;

  public static int dimenIdQ = 2131165796;

  public static int dimenIdR = 2131165798;

  public static int dimenIdS = 2131165836;

  public static int dimenIdT = 2131165837;

  public static int dimenIdU = 2131165839;

  public static int dimenIdV = 2131165843;

  public static int dimenIdW = 2131165844;

  public static int dimenIdX = 2131165845;

  public static int dimenIdY = 2131165857;

  public static int dimenIdZ = 2131165858;

  /**
   * The lower-case single-letter names rise from dimenIdLowerA to dimenIdLowerZ and all sit below
   * the upper-case run; dimenIdLowerZ is exactly one below dimenIdA.
   */
  public static int dimenIdLowerA = 2131165290;

  /**
   * The names ending in 0 are interleaved with the single-letter ones in the file, so declaration
   * order is not value order. They form their own rising run that starts one above dimenIdZ and
   * stops at the letter O.
   */
  public static int dimenIdLowerA0 = 2131165859;

  public static int dimenIdLowerB = 2131165305;

  public static int dimenIdLowerB0 = 2131165860;

  public static int dimenIdLowerC = 2131165315;

  public static int dimenIdLowerC0 = 2131165861;

  public static int dimenIdLowerD = 2131165330;

  public static int dimenIdLowerD0 = 2131165883;

  public static int dimenIdLowerE = 2131165331;

  public static int dimenIdLowerE0 = 2131165885;

  public static int dimenIdLowerF = 2131165334;

  public static int dimenIdLowerF0 = 2131165914;

  public static int dimenIdLowerG = 2131165336;

  public static int dimenIdLowerG0 = 2131165934;

  public static int dimenIdLowerH = 2131165337;

  public static int dimenIdLowerH0 = 2131165939;

  public static int dimenIdLowerI = 2131165380;

  public static int dimenIdLowerI0 = 2131165945;

  public static int dimenIdLowerJ = 2131165381;

  public static int dimenIdLowerJ0 = 2131165948;

  public static int dimenIdLowerK = 2131165384;

  public static int dimenIdLowerK0 = 2131165960;

  public static int dimenIdLowerL = 2131165385;

  public static int dimenIdLowerL0 = 2131165973;

  public static int dimenIdLowerM = 2131165386;

  public static int dimenIdLowerM0 = 2131165974;

  public static int dimenIdLowerN = 2131165389;

  public static int dimenIdLowerN0 = 2131165975;

  public static int dimenIdLowerO = 2131165393;

  public static int dimenIdLowerO0 = 2131165976;

  public static int dimenIdLowerP = 2131165395;

  public static int dimenIdLowerQ = 2131165445;

  public static int dimenIdLowerR = 2131165447;

  public static int dimenIdLowerS = 2131165449;

  public static int dimenIdLowerT = 2131165450;

  public static int dimenIdLowerU = 2131165543;

  public static int dimenIdLowerV = 2131165753;

  public static int dimenIdLowerW = 2131165754;

  public static int dimenIdLowerX = 2131165755;

  public static int dimenIdLowerY = 2131165761;

  public static int dimenIdLowerZ = 2131165769;
}
