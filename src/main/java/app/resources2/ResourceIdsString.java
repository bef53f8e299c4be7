/*
 * Holds hex-named string ids such as 2131886081 (0x7F120001), then seven ids copied from R.raw,
 * not R.string, when the class initializes; those seven must go to raw-resource loaders.
 */
package app.resources2;

import com.pelmemex.direct.R;

public abstract class ResourceIdsString {
	public static int res_7f120001 = 2131886081;
	public static int res_7f120024 = 2131886116;
	public static int res_7f120025 = 2131886117;
	public static int res_7f120027 = 2131886119;
	public static int res_7f120028 = 2131886120;
	public static int res_7f12002f = 2131886127;
	public static int res_7f12003b = 2131886139;

	// The Lottie animations, named after the raw resource each holds (com.pelmemex.direct.R).
	public static int homeAnimation = R.raw.home_animation;
	/**
	 * Each of these needs a matching R.raw entry when the class compiles.
	 */
	public static int fundAnimation = R.raw.fund_animation;
	public static int tradeAnimation = R.raw.trade_animation;
	public static int calendarAnimation = R.raw.calendar_animation;
	public static int moreAnimation = R.raw.more_animation;
	public static int pendingAnimation = R.raw.pending_animation;
	public static int acceptedAnimation = R.raw.accepted_animation;
}
