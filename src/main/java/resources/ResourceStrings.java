/*
 * Gathers string resource ids as static int fields of an abstract holder, read without an
 * instance. Each field is assigned its R.string value during class initialisation.
 */
package resources;

import com.pelmemex.direct.R;

/** String ids, read by name. */
public abstract class ResourceStrings {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int consentDialogTitle = R.string.consentDialogTitle;
    /**
     * The four consentDialog ids run title, message, accept, decline; the ids after them are
     * single entries with no shared group order.
     */
    public static int consentDialogMessage = R.string.consentDialogMessage;
    public static int consentDialogAccept = R.string.consentDialogAccept;
    public static int consentDialogDecline = R.string.consentDialogDecline;
    public static int no_trading_account = R.string.no_trading_account;
    public static int picture_is_too_large = R.string.picture_is_too_large;
    public static int title_filechooser = R.string.title_filechooser;
    public static int fingerprint_dialog_title = R.string.fingerprint_dialog_title;
    public static int fingerprint_dialog_body = R.string.fingerprint_dialog_body;
    public static int cancel = R.string.cancel;
    public static int camera_access_required = R.string.camera_access_required;
    public static int photo_picker_access_required = R.string.photo_picker_access_required;
    public static int settings = R.string.settings;
    public static int loader_text = R.string.loader_text;
}
