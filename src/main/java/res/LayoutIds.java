package res;

import com.pelmemex.direct.R;

/** Layout ids, read by name (the card-checkout SDK's name item and payment status bindings). */
public abstract class LayoutIds {

    public static int name_item = R.layout.name_item;
    public static int payment_status = R.layout.payment_status;
}
