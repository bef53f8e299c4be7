package resources;

import com.pelmemex.direct.R;

/** Layout ids, read by name (the card-checkout SDK's bindings in app/checkout). */
public abstract class Layouts {

    public static int imageTextItem = R.layout.image_text_item;
    public static int itemPayment = R.layout.item_payment;
    public static int listScreen = R.layout.list_screen;
    public static int progressButton = R.layout.progress_button;
}
