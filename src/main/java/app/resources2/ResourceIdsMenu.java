package app.resources2;

/**
 * The four ids are consecutive, 0x7f0a01c9 to 0x7f0a01cc, which is 2131362249 to 2131362252.
 */
public abstract class ResourceIdsMenu {
	public static int res_7f0a01c9 = 2131362249;
	public static int res_7f0a01ca = 2131362250;
	public static int res_7f0a01cb = 2131362251;
	public static int res_7f0a01cc = 2131362252;
	// The names ChartWebView reads them by, in the order it lists them.
	public static int embedPortrait = res_7f0a01c9;
	public static int fullscreenPortrait = res_7f0a01ca;
	public static int embedLandscape = res_7f0a01cb;
	public static int fullscreenLandscape = res_7f0a01cc;
}
