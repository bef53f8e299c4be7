/*
 * Keeps the search widget's icon in step with its input. After each edit it picks a filled or
 * empty icon by whether the text is blank, and tints it with the input's default text color for
 * the current dark-mode setting. The other two callbacks do nothing.
 */
package app.checkout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import io.primer.android.ui.components.SearchViewWidget;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    public final Context context;
    public final SearchViewWidget widget;

    public SearchTextWatcher(SearchViewWidget widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null or whitespace-only text counts as empty, so typing three spaces still shows
        // ICON_EMPTY.
        boolean hasText = s != null && StringsKt.isBlank(s) == false;
        int iconResId;

        // Icon depends on whether the search input holds non-blank text
        if (hasText) {
            iconResId = resources.SearchIcons.ICON_FILLED;
        } else {
            iconResId = resources.SearchIcons.ICON_EMPTY;
        }

        SearchViewWidget widget = this.widget;
        // The icon color is resolved from the input's default text color using the context and the
        // widget's dark-mode flag.
        SearchIconHelper.setIcon(
                widget,
                0,
                iconResId,
                SearchViewWidget.a(widget)
                        .getSearchInput$primer_sdk_android_release()
                        .getText()
                        .getDefaultColor()
                        .getColor(
                                context,
                                SearchViewWidget.a(this.widget)
                                        .isDarkMode$primer_sdk_android_release()),
                0,
                480);
    }
}
