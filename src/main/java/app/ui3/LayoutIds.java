/*
 * Holds public, non-final static int resource ids named after upper- and lowercase letters; the
 * lowercase ids run contiguously, the first six uppercase ids continue that run, and later
 * uppercase ids are scattered.
 */
package app.ui3;

public abstract class LayoutIds {

    // uppercase letters

    public static int idUpperA = 2131361906;

    /**
     * idUpperA to idUpperF occupy 2131361906 to 2131361911, directly after idLowerZ at 2131361905.
     */
    public static int idUpperB = 2131361907;

    public static int idUpperC = 2131361908;

    public static int idUpperD = 2131361909;

    public static int idUpperE = 2131361910;

    public static int idUpperF = 2131361911;

    /**
     * The run breaks here: idUpperG jumps to 2131361991, so later letters cannot be reached by
     * adding an offset to idUpperA.
     */
    public static int idUpperG = 2131361991;

    public static int idUpperH = 2131362323;

    public static int idUpperI = 2131362332;

    public static int idUpperJ = 2131362729;

    public static int idUpperK = 2131362806;

    public static int idUpperL = 2131364190;

    // lowercase letters

    public static int idLowerA = 2131361880;
    /**
     * Each lowercase field is one above the previous, starting from idLowerA at 2131361880;
     * because the fields are not final, any reassignment breaks that spacing.
     */
    public static int idLowerB = 2131361881;
    public static int idLowerC = 2131361882;
    public static int idLowerD = 2131361883;
    public static int idLowerE = 2131361884;
    public static int idLowerF = 2131361885;
    public static int idLowerG = 2131361886;
    public static int idLowerH = 2131361887;
    public static int idLowerI = 2131361888;
    public static int idLowerJ = 2131361889;
    public static int idLowerK = 2131361890;
    public static int idLowerL = 2131361891;
    public static int idLowerM = 2131361892;
    public static int idLowerN = 2131361893;
    public static int idLowerO = 2131361894;
    public static int idLowerP = 2131361895;
    public static int idLowerQ = 2131361896;
    public static int idLowerR = 2131361897;
    public static int idLowerS = 2131361898;
    public static int idLowerT = 2131361899;
    public static int idLowerU = 2131361900;
    public static int idLowerV = 2131361901;
    public static int idLowerW = 2131361902;
    public static int idLowerX = 2131361903;
    public static int idLowerY = 2131361904;
    public static int idLowerZ = 2131361905;

}
