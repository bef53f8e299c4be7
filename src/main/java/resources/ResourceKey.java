package resources;

import com.pelmemex.direct.R;

/** String ids that the code reads by key (com.pelmemex.direct.R), named after the resource each holds. */
public abstract class ResourceKey {

    public static int threeDaySwapInformation = R.string.threeDaySwapInformation;
    public static int dynamicSpreadInformation = R.string.dynamicSpreadInformation;
    public static int swapLongInformation = R.string.swapLongInformation;
    public static int swapShortInformation = R.string.swapShortInformation;
    public static int TRADING_HOURS_ZONE_UTC = R.string.TRADING_HOURS_ZONE_UTC;
    public static int TRADING_HOURS_ZONE_LOCAL = R.string.TRADING_HOURS_ZONE_LOCAL;
    public static int tradeSizeTitle = R.string.tradeSizeTitle;
}
