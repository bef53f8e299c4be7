/*
 * Copies view ids from the app's R class into public static fields, so code that looks them up by
 * name on this class reaches the app's ids; each field takes its value when the class is
 * initialized.
 */
package resources;

import com.pelmemex.direct.R;

/** View ids, read by name (the card-checkout SDK's bindings in app/checkout). */
public abstract class Ids {

    /**
     * The fields are not final, so they are plain copies that callers read at run time, not
     * compile-time constants inlined into their code.
     */
    public static int icon = R.id.icon;
    public static int label = R.id.label;
    public static int imageTextImage = R.id.imageTextImage;
    public static int imageTextLabel = R.id.imageTextLabel;
    public static int listDivider = R.id.listDivider;
    public static int listSeparator = R.id.listSeparator;
    public static int listHeader = R.id.listHeader;
    public static int listItems = R.id.listItems;
    public static int listTitle = R.id.listTitle;
    public static int listSummary = R.id.listSummary;
    public static int listLogo = R.id.listLogo;
    public static int listSecondaryImage = R.id.listSecondaryImage;
    public static int listProgress = R.id.listProgress;
    public static int listSpacer = R.id.listSpacer;
    public static int summaryImage = R.id.summaryImage;
    public static int summaryTitle = R.id.summaryTitle;
    public static int summaryGuideline = R.id.summaryGuideline;
    public static int summaryButton = R.id.summaryButton;
}
