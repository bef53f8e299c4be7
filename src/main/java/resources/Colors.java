package resources;

import com.pelmemex.direct.R;

/** Color ids, read by name. */
public abstract class Colors {

    // Border and background of the join reason tiles, selected or not.
    public static int borderSelected = R.color.borderSelected;
    public static int borderDefault = R.color.borderDefault;
    public static int backgroundSelected = R.color.backgroundSelected;
    public static int backgroundDefault = R.color.backgroundDefault;
}
