/*
 * TextWatcher that redraws the search widget's icons after every edit. It keeps the search icon
 * and sets the second icon from the current text, while the before and during-change callbacks do
 * nothing.
 */
package app.checkout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import io.primer.android.ui.components.SearchViewWidgetV2;

import kotlin.text.StringsKt;

import res.DrawableIds;

public final class SearchTextWatcher2 implements TextWatcher {
    public final Context context;
    public final SearchViewWidgetV2 view;

    public SearchTextWatcher2(SearchViewWidgetV2 searchViewWidgetV2, Context context) {
        this.view = searchViewWidgetV2;
        this.context = context;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null, empty or whitespace-only text such as "   " passes 0 instead of clear_icon. The
        // tint is the search input's default text colour, resolved for this context and the
        // widget's dark-mode flag.
        SearchViewWidgetV2 searchViewWidgetV2 = this.view;
        // The second icon is only shown while there is non-blank text
        SearchIconHelper.setIcon(searchViewWidgetV2, DrawableIds.search_icon, (editable != null && !StringsKt.isBlank(editable)) ? DrawableIds.clear_icon : 0, SearchViewWidgetV2.a(searchViewWidgetV2).getSearchInput$primer_sdk_android_release().getText().getDefaultColor().getColor(this.context, SearchViewWidgetV2.a(this.view).isDarkMode$primer_sdk_android_release()), -1, 448);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
    }
}
