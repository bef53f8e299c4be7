// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (SearchTextWatcher): sets a text field's start and end icons (drawable ids, 0 for none), tinted with the colour;
// the last two arguments are the places of the SDK's defaulted arguments, which take nothing here.
package app.checkout;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

final class SearchIconHelper {
    private SearchIconHelper() {
    }

    static void setIcon(TextView view, int startIcon, int endIcon, int tint, int unused, int defaults) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted(view, startIcon, tint), null, tinted(view, endIcon, tint), null);
    }

    private static Drawable tinted(TextView view, int icon, int tint) {
        if (icon == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), icon).mutate();
        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
