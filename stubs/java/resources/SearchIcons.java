// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.SearchTextWatcher): the search field's end icon, with text (clear) and without (search).
package resources;

import com.pelmemex.direct.R;

public final class SearchIcons {
    public static final int ICON_FILLED = R.drawable.clear_icon;
    public static final int ICON_EMPTY = R.drawable.ic_search;

    private SearchIcons() {
    }
}
