package resources;

import com.pelmemex.direct.R;

/** Drawable ids that the code reads by key. */
public abstract class ResourceIcon {

    public static int accountLimitIcon = R.drawable.account_limit_icon;
}
