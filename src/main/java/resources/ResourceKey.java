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

    // The transfer success screen's Compose copy.
    public static int transferSuccessTitle = R.string.transferSuccessTitle;
    public static int transferSuccessDescription = R.string.transferSuccessDescription;
    public static int transferSuccessButton = R.string.transferSuccessButton;

    // The account-limit notice's view model copy.
    public static int accountLimitTitle = R.string.accountLimitTitle;
    public static int accountLimitDescription = R.string.accountLimitDescription;
    public static int accountLimitPrimaryButton = R.string.accountLimitPrimaryButton;
    public static int accountLimitSecondaryButton = R.string.accountLimitSecondaryButton;

    // The deposit's address request: its fields' labels and their checks' messages.
    public static int REQUIRED = R.string.addressRequestRequired;
    public static int TOO_SHORT = R.string.addressRequestTooShort;
    public static int STREET = R.string.addressRequestStreet;
    public static int CITY = R.string.addressRequestCity;
    public static int POSTAL_CODE = R.string.addressRequestPostalCode;
}
