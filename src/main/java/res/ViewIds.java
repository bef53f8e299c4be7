package res;

import com.pelmemex.direct.R;

/** View ids, read by name (the card-checkout SDK's name item and payment status bindings). */
public abstract class ViewIds {

    public static int tvName = R.id.tvName;
    public static int image = R.id.image;
    public static int text = R.id.text;
    public static int progress = R.id.progress;
}
