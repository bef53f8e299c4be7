// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.SearchTextWatcher2): the country search field's icons, search and clear.
package res;

import com.pelmemex.direct.R;

public abstract class DrawableIds {

    public static int search_icon = R.drawable.ic_search;
    public static int clear_icon = R.drawable.clear_icon;
}
