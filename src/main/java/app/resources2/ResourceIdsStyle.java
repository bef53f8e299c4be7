/*
 * Holds style ids as public static ints: five hex-named literals such as 2132017154 (0x7F140002),
 * then seven copied from R.style when the class first initializes.
 */
package app.resources2;

import com.pelmemex.direct.R;

public abstract class ResourceIdsStyle {
	public static int res_7f140002 = 2132017154;
	public static int res_7f14016e = 2132017518;
	public static int res_7f140176 = 2132017526;
	public static int res_7f140216 = 2132017686;
	public static int res_7f14045d = 2132018269;

	// Named after the resource each holds (com.pelmemex.direct.R).
	public static int alertDialog = R.style.alertDialog;
	public static int alertDialogStyle = R.style.alertDialogStyle;
	public static int alertDialogTheme = R.style.alertDialogTheme;
	public static int dialogTheme = R.style.dialogTheme;
	/**
	 * The capitals in DatePickerTheme and TimePickerTheme must match R.style exactly, since the
	 * reference is case-sensitive.
	 */
	public static int DatePickerTheme = R.style.DatePickerTheme;
	public static int TimePickerTheme = R.style.TimePickerTheme;
	public static int popupAnimation = R.style.popupAnimation;
}
