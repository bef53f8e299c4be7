/*
 * Builds three lookup tables, each indexed by an enum's ordinal, that map constants to small case
 * numbers for switch statements. Constants that are not listed keep 0. If a listed constant does
 * not exist, the NoSuchFieldError is caught, so its slot stays 0 and the remaining entries are
 * still filled in. The intent table numbers VAULT first, which is the reverse of the separate
 * ActionTypeSwitchMap table.
 */
package app.checkout;

import theme.Customization;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$theme$Customization$InputStyle;
    public static final int[] $SwitchMap$SessionSettings$Intent;
    public static final int[] $SwitchMap$CardInput$FieldType;

    static {
        // Input style table: UNDERLINED maps to 1 and OUTLINED to 2.
        int[] styleMap = new int[Customization.InputStyle.values().length];
        try {
            styleMap[Customization.InputStyle.UNDERLINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[Customization.InputStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$Customization$InputStyle = styleMap;
        // Intent table: VAULT maps to 1 and CHECKOUT to 2; any other StateMachine constant maps to
        // 0.
        int[] intentMap = new int[AppResources.StateMachine.values().length];
        try {
            intentMap[AppResources.StateMachine.VAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intentMap[AppResources.StateMachine.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$SessionSettings$Intent = intentMap;
        // Card field table: CARD_NUMBER maps to 1, EXPIRY_DATE to 2 and CVV to 3.
        int[] fieldMap = new int[CardInput.FieldType.values().length];
        try {
            fieldMap[CardInput.FieldType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[CardInput.FieldType.EXPIRY_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[CardInput.FieldType.CVV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$CardInput$FieldType = fieldMap;
    }
}
