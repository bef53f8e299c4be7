package resources;

import com.pelmemex.direct.R;

/** Drawable ids, read by name. */
public abstract class Drawables {

    // Snackbar icons (core/uikit/snackbar).
    public static int SUCCESS = R.drawable.ic_success;
    public static int ERROR = R.drawable.ic_error;
    public static int FAVORITE_ADDED = R.drawable.add_favorite_icon;
    public static int FAVORITE_REMOVED = R.drawable.remove_favorite_icon;
    // Join reason tiles: the green image checkbox art; the disabled checked state has its own.
    public static int checkboxChecked = R.drawable.checked_green;
    public static int checkboxCheckedDisabled = R.drawable.checkbox_checked_disabled;
    public static int checkboxUnchecked = R.drawable.unchecked_green;
    public static int partnershipLogo = R.drawable.partnership_logo;
    // Payment method logos (app/checkout).
    public static int nativeUiLogo = R.drawable.native_ui_logo;
    public static int paymentMethodLogo = R.drawable.payment_method_logo;
}
