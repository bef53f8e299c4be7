/*
 * Holds six string resource ids as static fields, each copied from R.string when the class is
 * initialised.
 */
package resources;

import com.pelmemex.direct.R;

/** String ids, read by name. */
public abstract class StringIds {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int calendarViewFirstOption = R.string.calendarViewFirstOption;
    /**
     * The calendarView ids run First to Fifth; imageChooserTitle stands apart.
     */
    public static int calendarViewSecondOption = R.string.calendarViewSecondOption;
    public static int calendarViewThirdOption = R.string.calendarViewThirdOption;
    public static int calendarViewFourthOption = R.string.calendarViewFourthOption;
    public static int calendarViewFifthOption = R.string.calendarViewFifthOption;
    public static int imageChooserTitle = R.string.imageChooserTitle;
}
