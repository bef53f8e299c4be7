package app.resources2;

import com.pelmemex.direct.R;

/**
 * All fields share the 0x7f12 prefix. For example, 0x7f120001 is 2131886081.
 */
public abstract class ResourceIdsString {
	public static int res_7f120001 = 2131886081;
	public static int res_7f120024 = 2131886116;
	public static int res_7f120025 = 2131886117;
	public static int res_7f120027 = 2131886119;
	public static int res_7f120028 = 2131886120;
	public static int res_7f12002f = 2131886127;
	public static int res_7f12003b = 2131886139;

	// Named after the resource each holds (com.pelmemex.direct.R).
	public static int homeAnimation = R.string.homeAnimation;
	public static int fundAnimation = R.string.fundAnimation;
	public static int tradeAnimation = R.string.tradeAnimation;
	public static int calendarAnimation = R.string.calendarAnimation;
	public static int moreAnimation = R.string.moreAnimation;
	public static int pendingAnimation = R.string.pendingAnimation;
	public static int acceptedAnimation = R.string.acceptedAnimation;
}
