package resources;

import com.pelmemex.direct.R;

/** Resource ids of the card forms, read by name. */
public abstract class AppResources {

    // Card image shown for every card network (the app has one card drawable).
    public static int defaultCardImageRes = R.drawable.ic_card;
}
