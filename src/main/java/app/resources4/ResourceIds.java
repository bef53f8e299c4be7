/*
 * Exposes one public, non-final static int, initialised from R.id.biometric_dialog_button_confirm.
 */
package app.resources4;

import com.pelmemex.direct.R;

public abstract class ResourceIds {
    public static int resourceId = R.id.biometric_dialog_button_confirm;
}
