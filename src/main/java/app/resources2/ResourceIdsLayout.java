package app.resources2;

import com.pelmemex.direct.R;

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
	/**
	 * The two faces SumsubThemes loads; the tree holds the Lato family only.
	 */
	public static int regular = R.font.lato_regular;
	public static int medium = R.font.lato_bold;
	/**
	 * Faces the promo and intro screens load; aliases of the Lato family the tree holds.
	 */
	public static int font_title = R.font.lato_bold;
	public static int font_body = R.font.lato_regular;
	public static int disclaimerFont = R.font.lato_regular;
}
