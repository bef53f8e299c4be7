package resources;

import com.pelmemex.direct.R;

/** Color ids, read by name. */
public abstract class ResourceIdsColor {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int accentColor = R.color.accentColor;
}
