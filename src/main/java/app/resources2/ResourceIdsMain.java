/*
 * Keeps color ids, and two string ids, as public static int fields that other code reads by name.
 * A block of literals comes first, each named for its value in hex: 2131099686 is 0x7F060026. The
 * rest are copied from the generated R class when the class first initializes. No field reads
 * another and there are no methods, so each value is set once, and none is final.
 */
package app.resources2;

import com.pelmemex.direct.R;

/**
 * Abstract and holding only static fields, which are reached as ResourceIdsMain.accent and so on.
 */
public abstract class ResourceIdsMain {
	public static int res_7f060026 = 2131099686;
	public static int res_7f060034 = 2131099700;
	public static int res_7f060036 = 2131099702;
	public static int res_7f06003c = 2131099708;
	public static int res_7f06003d = 2131099709;
	public static int res_7f06003e = 2131099710;
	public static int res_7f060049 = 2131099721;
	public static int res_7f06005b = 2131099739;
	public static int res_7f060080 = 2131099776;
	public static int res_7f060090 = 2131099792;
	public static int res_7f0600be = 2131099838;
	public static int res_7f0600cb = 2131099851;
	public static int res_7f0600cc = 2131099852;
	public static int res_7f0600d0 = 2131099856;
	public static int res_7f0600d7 = 2131099863;
	public static int res_7f0600dc = 2131099868;
	public static int res_7f0600df = 2131099871;
	public static int res_7f0600e0 = 2131099872;
	public static int res_7f0600e4 = 2131099876;
	public static int res_7f0600e6 = 2131099878;
	public static int res_7f0600e7 = 2131099879;
	public static int res_7f0600ea = 2131099882;
	/**
	 * The literals jump here from 2131099882 (0x0EA) to 2131100756 (0x454), a step of 874. They
	 * are sparse, so none can be reached by an offset from another.
	 */
	public static int res_7f060454 = 2131100756;
	public static int res_7f06045b = 2131100763;
	public static int res_7f06045c = 2131100764;
	public static int res_7f0604e8 = 2131100904;
	public static int res_7f0604ed = 2131100909;
	public static int res_7f060533 = 2131100979;
	public static int res_7f06053a = 2131100986;
	public static int res_7f060550 = 2131101008;
	public static int res_7f060553 = 2131101011;
	public static int res_7f0605d6 = 2131101142;
	public static int res_7f0605e1 = 2131101153;
	public static int res_7f0605f5 = 2131101173;
	public static int res_7f0605f8 = 2131101176;
	public static int res_7f0605f9 = 2131101177;
	public static int res_7f0605fb = 2131101179;
	public static int res_7f0605fd = 2131101181;
	public static int res_7f060605 = 2131101189;
	public static int res_7f060614 = 2131101204;
	public static int res_7f060615 = 2131101205;
	public static int res_7f060616 = 2131101206;
	public static int res_7f06062e = 2131101230;
	public static int res_7f060637 = 2131101239;

	// Named after the resource each holds (com.pelmemex.direct.R).
	public static int H = R.color.H;
	/**
	 * From here on, values are read from R.color at class initialization. Every R.color entry
	 * named must exist for this class to compile.
	 */
	public static int toolbarColor = R.color.toolbarColor;
	public static int navigationBarDividerColor = R.color.navigationBarDividerColor;
	public static int snackbarBackground = R.color.snackbarBackground;
	public static int snackbarText = R.color.snackbarText;
	public static int accent = R.color.accent;
	public static int accountTextColor = R.color.accountTextColor;
	public static int authoritySelected = R.color.authoritySelected;
	public static int authorityUnselected = R.color.authorityUnselected;
	public static int bodyTextColor = R.color.bodyTextColor;
	public static int buttonTextActive = R.color.buttonTextActive;
	public static int buttonTextInactive = R.color.buttonTextInactive;
	public static int buy_button = R.color.buy_button;
	public static int colorNegative = R.color.colorNegative;
	public static int colorNeutral = R.color.colorNeutral;
	public static int colorPending = R.color.colorPending;
	public static int colorPositive = R.color.colorPositive;
	public static int dateBackground = R.color.dateBackground;
	public static int dateTodayBackground = R.color.dateTodayBackground;
	public static int disabledAccountTextColor = R.color.disabledAccountTextColor;
	public static int disabledText = R.color.disabledText;
	public static int dividerColor = R.color.dividerColor;
	public static int enabledText = R.color.enabledText;
	public static int error = R.color.error;
	public static int fieldActive = R.color.fieldActive;
	public static int fieldInactive = R.color.fieldInactive;
	public static int headerHighlightColor = R.color.headerHighlightColor;
	public static int highlightColor = R.color.highlightColor;
	public static int informationUpdateColor = R.color.informationUpdateColor;
	public static int informationUpdateOverdueColor = R.color.informationUpdateOverdueColor;
	/**
	 * These two read R.string, not R.color, although they sit among color fields. They must go to
	 * a string lookup; given to a color lookup, they name a resource of another type.
	 */
	public static int informationUpdateOverdueTitle = R.string.informationUpdateOverdueTitle;
	public static int informationUpdateTitle = R.string.informationUpdateTitle;
	public static int link = R.color.link;
	public static int margin_insufficient = R.color.margin_insufficient;
	public static int margin_sufficient = R.color.margin_sufficient;
	public static int negative = R.color.negative;
	public static int neutral = R.color.neutral;
	public static int passwordRuleInvalid = R.color.passwordRuleInvalid;
	public static int passwordRuleValid = R.color.passwordRuleValid;
	public static int pending = R.color.pending;
	public static int positive = R.color.positive;
	public static int progressActiveColor = R.color.progressActiveColor;
	public static int progressDisabledColor = R.color.progressDisabledColor;
	public static int progressSpinnerColor = R.color.progressSpinnerColor;
	public static int resIdBlue = R.color.resIdBlue;
	public static int resIdDisabledBlue = R.color.resIdDisabledBlue;
	public static int resIdOutlineBackground = R.color.resIdOutlineBackground;
	public static int resIdWhite = R.color.resIdWhite;
	public static int sell_button = R.color.sell_button;
	public static int textPrimary = R.color.textPrimary;
	/**
	 * tooltipBackground and tooltip_background are distinct fields bound to distinct R.color
	 * entries, so changing one color leaves the other as it was.
	 */
	public static int tooltipBackground = R.color.tooltipBackground;
	public static int tooltip_background = R.color.tooltip_background;
}
