package resources;

import com.pelmemex.direct.R;

/** String ids, read by name. */
public abstract class ResourceStrings {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int consentDialogTitle = R.string.consentDialogTitle;
    public static int consentDialogMessage = R.string.consentDialogMessage;
    public static int consentDialogAccept = R.string.consentDialogAccept;
    public static int consentDialogDecline = R.string.consentDialogDecline;
}
