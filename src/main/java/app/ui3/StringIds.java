/*
 * Holds eighteen public, non-final static int string resource ids, stringIdA through stringIdR,
 * any of which other code can reassign at run time.
 */
package app.ui3;

public abstract class StringIds {

    public static int stringIdA = 2131952267;

    public static int stringIdB = 2131952268;

    public static int stringIdC = 2131952424;

    public static int stringIdD = 2131952427;

    public static int stringIdE = 2131952517;

    public static int stringIdF = 2131953181;

    public static int stringIdG = 2131953184;

    public static int stringIdH = 2131953480;

    public static int stringIdI = 2131953486;

    public static int stringIdJ = 2131954224;

    public static int stringIdK = 2131954225;

    public static int stringIdL = 2131954299;

    /**
     * Consecutive runs are A–B, J–K, M–O and P–R; elsewhere the values jump, so ids cannot be
     * derived by offset.
     */
    public static int stringIdM = 2131954641;

    public static int stringIdN = 2131954642;

    public static int stringIdO = 2131954643;

    public static int stringIdP = 2131954801;

    public static int stringIdQ = 2131954802;

    public static int stringIdR = 2131954803;
}
