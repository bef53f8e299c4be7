package app.resources2;

import com.pelmemex.direct.R;

/**
 * Font ids, read by name. The tree holds the Lato family only, so the Modern Era faces are
 * aliases of it (regular and medium as in ResourceIdsLayout).
 */
public abstract class FontIds {
	public static int modern_era_regular = R.font.lato_regular;
	public static int modern_era_medium = R.font.lato_bold;
}
