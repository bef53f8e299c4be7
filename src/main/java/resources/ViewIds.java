package resources;

import com.pelmemex.direct.R;

/** View ids, read by name (the card-checkout SDK's progress button binding). */
public abstract class ViewIds {

    public static int submitButton = R.id.submitButton;
    public static int progressIndicator = R.id.progressIndicator;
}
