package app.resources2;

/**
 * All fields share the 0x7f09 prefix, and each value is its name in decimal.
 */
public abstract class ResourceIdsLayout {
	/**
	 * 0x7f090000 is 2131296256, so 0x7f090001 is 2131296257.
	 */
	public static int res_7f090001 = 2131296257;
	public static int res_7f090003 = 2131296259;
	public static int res_7f090004 = 2131296260;
	public static int res_7f090005 = 2131296261;
	public static int res_7f090007 = 2131296263;
	public static int res_7f090008 = 2131296264;
	public static int res_7f090009 = 2131296265;
}
