/*
 * Holds the views of a LinearLayout phone entry row: a code field, a phone field, its
 * CustomTextInputLayout, and a CountryCodePicker. bind resolves the four children by id in that
 * order and wraps them with the root. The first id it cannot resolve is reported as a
 * NullPointerException with the id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.core.ui.CustomTextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

public final class PhoneInputBinding implements ViewBinding {
    private final LinearLayout root;

    public final AppCompatEditText codeInput;

    public final AppCompatEditText phoneInput;

    public final CustomTextInputLayout phoneLayout;

    public final CountryCodePicker countryPicker;

    private PhoneInputBinding(LinearLayout root, AppCompatEditText codeInput,
            AppCompatEditText phoneInput, CustomTextInputLayout phoneLayout,
            CountryCodePicker countryPicker) {
        this.root = root;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.countryPicker = countryPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneInputBinding bind(@NonNull View rootView) {
        // Carries the id under test out of the labeled block; for example, with codeInput and
        // phoneInput present but phoneLayout absent, it holds ResourceIds.phoneLayout at the
        // throw.
        int id;
        missingId: {
            id = ResourceIds.codeInput;
            AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = ResourceIds.phoneInput;
            AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.phoneLayout;
            CustomTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = ResourceIds.countryPicker;
            // CountryCodePicker comes from a separate library; it is bound by id like any other
            // view.
            CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
            if (countryPicker == null) {
                break missingId;
            }

            // The root cast to LinearLayout is applied only here, after all four lookups have
            // returned non-null.
            return new PhoneInputBinding((LinearLayout) rootView, codeInput, phoneInput,
                    phoneLayout, countryPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
