/*
 * Holds Android string resource ids as static int fields, so callers reach them through one
 * abstract holder instead of the generated R class. Each field is assigned its R.string value when
 * the class is initialised. The fields are not final, so a read returns whatever was last
 * assigned.
 */
package resources;

import com.pelmemex.direct.R;

/** String ids, read by name. */
public abstract class ResourceIds {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int fullRegistrationTitle = R.string.fullRegistrationTitle;
    public static int fullRegistrationMessage = R.string.fullRegistrationMessage;
    public static int fullRegistrationPositive = R.string.fullRegistrationPositive;
    public static int fullRegistrationNegative = R.string.fullRegistrationNegative;
    /**
     * Like the group above, this one runs title, message, positive, negative, and so does the
     * verification group after it.
     */
    public static int supportTitle = R.string.supportTitle;
    public static int supportMessage = R.string.supportMessage;
    public static int supportPositive = R.string.supportPositive;
    public static int supportNegative = R.string.supportNegative;
    public static int verificationTitle = R.string.verificationTitle;
    public static int verificationMessage = R.string.verificationMessage;
    public static int verificationPositive = R.string.verificationPositive;
    public static int verificationNegative = R.string.verificationNegative;
    public static int account_created_snackbar = R.string.account_created_snackbar;
    public static int account_number_copied = R.string.account_number_copied;
    public static int leverage_changed = R.string.leverage_changed;
    public static int real_account_not_allowed_description = R.string.real_account_not_allowed_description;
    public static int real_account_not_allowed_link = R.string.real_account_not_allowed_link;
    public static int real_account_not_allowed_title = R.string.real_account_not_allowed_title;
    public static int reset_password_success = R.string.reset_password_success;
}
