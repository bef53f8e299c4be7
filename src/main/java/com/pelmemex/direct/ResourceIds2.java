/*
 * Holds named int values as public static fields. The first groups are fixed literals, and the
 * rest copy values from R.layout when the class is initialized. None of the fields are final, so
 * any code can reassign them, and every later reader in the process then sees the new value.
 */
package com.pelmemex.direct;

/**
 * Only the static fields are used, so no instance is needed.
 */
public abstract class ResourceIds2 {

    /**
     * resIdA through resIdN rise with gaps, from 2131558571 to 2131558598. resIdA sits exactly one
     * above resIdLowerZ (2131558570).
     */
    public static int resIdA = 2131558571;

    public static int resIdB = 2131558574;

    public static int resIdC = 2131558575;

    public static int resIdD = 2131558582;

    public static int resIdE = 2131558584;

    public static int resIdF = 2131558585;

    public static int resIdG = 2131558589;

    public static int resIdH = 2131558591;

    public static int resIdI = 2131558592;

    public static int resIdJ = 2131558593;

    public static int resIdK = 2131558594;

    public static int resIdL = 2131558596;

    public static int resIdM = 2131558597;

    public static int resIdN = 2131558598;

    /**
     * resIdO is 2131558789, which is 191 above resIdN. resIdP to resIdZ then run without gaps from
     * 2131558795 to 2131558805.
     */
    public static int resIdO = 2131558789;

    public static int resIdP = 2131558795;

    public static int resIdQ = 2131558796;

    public static int resIdR = 2131558797;

    public static int resIdS = 2131558798;

    public static int resIdT = 2131558799;

    public static int resIdU = 2131558800;

    public static int resIdV = 2131558801;

    public static int resIdW = 2131558802;

    public static int resIdX = 2131558803;

    public static int resIdY = 2131558804;

    public static int resIdZ = 2131558805;

    /**
     * Declared after the capital-letter group but numerically below it, running from 2131558428 to
     * 2131558570.
     */
    public static int resIdLowerA = 2131558428;

    public static int resIdLowerB = 2131558431;

    public static int resIdLowerC = 2131558434;

    public static int resIdLowerD = 2131558436;

    public static int resIdLowerE = 2131558437;

    /**
     * Here the values jump by 89, from resIdLowerE (2131558437) to 2131558526.
     */
    public static int resIdLowerF = 2131558526;

    public static int resIdLowerG = 2131558528;

    public static int resIdLowerH = 2131558529;

    public static int resIdLowerI = 2131558533;

    public static int resIdLowerJ = 2131558534;

    public static int resIdLowerK = 2131558535;

    public static int resIdLowerL = 2131558536;

    public static int resIdLowerM = 2131558540;

    public static int resIdLowerN = 2131558541;

    public static int resIdLowerO = 2131558544;

    public static int resIdLowerP = 2131558545;

    public static int resIdLowerQ = 2131558547;

    public static int resIdLowerR = 2131558548;

    public static int resIdLowerS = 2131558550;

    public static int resIdLowerT = 2131558551;

    public static int resIdLowerU = 2131558552;

    public static int resIdLowerV = 2131558554;

    public static int resIdLowerW = 2131558560;

    public static int resIdLowerX = 2131558568;

    public static int resIdLowerY = 2131558569;

    public static int resIdLowerZ = 2131558570;

    /**
     * resIdA0 (2131558836) is one above resIdLowerZ0 (2131558835), so the lower-case 0 group comes
     * first numerically.
     */
    public static int resIdA0 = 2131558836;

    public static int resIdB0 = 2131558837;

    public static int resIdC0 = 2131558838;

    public static int resIdD0 = 2131558839;
    /**
     * resIdD0 is 2131558839 and resIdE0 is 2131558841, so no field holds 2131558840.
     */
    public static int resIdE0 = 2131558841;
    public static int resIdF0 = 2131558842;
    public static int resIdG0 = 2131558843;
    public static int resIdH0 = 2131558844;
    public static int resIdI0 = 2131558845;
    public static int resIdJ0 = 2131558846;
    public static int resIdK0 = 2131558847;
    public static int resIdL0 = 2131558848;
    public static int resIdM0 = 2131558849;
    public static int resIdN0 = 2131558850;
    public static int resIdO0 = 2131558851;
    public static int resIdP0 = 2131558853;
    public static int resIdQ0 = 2131558854;
    public static int resIdR0 = 2131558855;
    public static int resIdS0 = 2131558856;
    public static int resIdT0 = 2131558857;
    public static int resIdU0 = 2131558858;
    public static int resIdV0 = 2131558860;
    public static int resIdW0 = 2131558861;
    public static int resIdX0 = 2131558862;
    public static int resIdY0 = 2131558863;
    public static int resIdZ0 = 2131558864;
    /**
     * resIdLowerA0 (2131558806) follows resIdZ (2131558805) directly, and the values then run
     * without gaps up to resIdLowerK0.
     */
    public static int resIdLowerA0 = 2131558806;
    public static int resIdLowerB0 = 2131558807;
    public static int resIdLowerC0 = 2131558808;
    public static int resIdLowerD0 = 2131558809;
    public static int resIdLowerE0 = 2131558810;
    public static int resIdLowerF0 = 2131558811;
    public static int resIdLowerG0 = 2131558812;
    public static int resIdLowerH0 = 2131558813;
    public static int resIdLowerI0 = 2131558814;
    public static int resIdLowerJ0 = 2131558815;
    public static int resIdLowerK0 = 2131558816;
    /**
     * 2131558817 and 2131558818 are skipped here, after resIdLowerK0's 2131558816.
     */
    public static int resIdLowerL0 = 2131558819;
    public static int resIdLowerM0 = 2131558820;
    public static int resIdLowerN0 = 2131558821;
    public static int resIdLowerO0 = 2131558822;
    public static int resIdLowerP0 = 2131558823;
    public static int resIdLowerQ0 = 2131558824;
    public static int resIdLowerR0 = 2131558826;
    public static int resIdLowerS0 = 2131558827;
    public static int resIdLowerT0 = 2131558828;
    public static int resIdLowerU0 = 2131558829;
    public static int resIdLowerV0 = 2131558830;
    public static int resIdLowerW0 = 2131558831;
    public static int resIdLowerX0 = 2131558833;
    public static int resIdLowerY0 = 2131558834;
    public static int resIdLowerZ0 = 2131558835;
    /**
     * These two are 117 above resIdLowerZ1 (2131558899), the largest values in the literal groups.
     */
    public static int resIdA1 = 2131559016;
    public static int resIdB1 = 2131559017;
    /**
     * resIdLowerA1 (2131558865) is one above resIdZ0 (2131558864). Read in number order, the
     * literal groups run: lower, A–Z, lower 0, 0, lower 1, then 1.
     */
    public static int resIdLowerA1 = 2131558865;
    public static int resIdLowerB1 = 2131558866;
    public static int resIdLowerC1 = 2131558869;
    public static int resIdLowerD1 = 2131558870;
    public static int resIdLowerE1 = 2131558871;
    public static int resIdLowerF1 = 2131558872;
    public static int resIdLowerG1 = 2131558873;
    public static int resIdLowerH1 = 2131558875;
    public static int resIdLowerI1 = 2131558876;
    public static int resIdLowerJ1 = 2131558877;
    public static int resIdLowerK1 = 2131558878;
    public static int resIdLowerL1 = 2131558879;
    public static int resIdLowerM1 = 2131558880;
    public static int resIdLowerN1 = 2131558881;
    public static int resIdLowerO1 = 2131558882;
    public static int resIdLowerP1 = 2131558887;
    public static int resIdLowerQ1 = 2131558888;
    public static int resIdLowerR1 = 2131558890;
    public static int resIdLowerS1 = 2131558892;
    public static int resIdLowerT1 = 2131558893;
    public static int resIdLowerU1 = 2131558894;
    public static int resIdLowerV1 = 2131558895;
    public static int resIdLowerW1 = 2131558896;
    public static int resIdLowerX1 = 2131558897;
    public static int resIdLowerY1 = 2131558898;
    public static int resIdLowerZ1 = 2131558899;

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int checkBoxInput = R.layout.checkBoxInput;
    /**
     * Unlike the literals above, these are not compile-time constants, so they cannot serve as
     * switch case labels or annotation values.
     */
    public static int showDisabledItem = R.layout.showDisabledItem;
    /**
     * The field name differs from the layout name here, so search for the layout name, not the
     * field name.
     */
    public static int mainLayout = R.layout.main_fragment;
    public static int popupInfoScreen = R.layout.popup_info_screen;
    public static int fragment_trading_empty = R.layout.fragment_trading_empty;
    public static int screenWithdrawSuccess = R.layout.screen_withdraw_success;
    public static int screen_transfer_success = R.layout.screen_transfer_success;
    public static int screenTransfers = R.layout.screen_transfers;
    /**
     * This and screenDepositWithdrawalPermission read the same R.layout field, so they hold the
     * same value. Reassigning one leaves the other unchanged.
     */
    public static int depositPermissionLayout = R.layout.screen_deposit_withdrawal_permission;
    public static int screenDepositWithdrawalPermission = R.layout.screen_deposit_withdrawal_permission;
    public static int screensTopUp = R.layout.screens_top_up;
    public static int screenWireTransfer = R.layout.screen_wire_transfer;
    public static int screenPoaTransfer = R.layout.screen_poa_transfer;
    public static int screenSettingsLanguage = R.layout.screen_settings_language;
    public static int screenSettingsAppearance = R.layout.screen_settings_appearance;
    public static int screenSettingsColourscheme = R.layout.screen_settings_colourscheme;
    public static int screenSettingsCloseBefore = R.layout.screen_settings_close_before;
    public static int screenSettingsLoginSecurity = R.layout.screen_settings_login_security;
    public static int screenLegalInformation = R.layout.screen_legal_information;
    public static int screenSettingsTrading = R.layout.screen_settings_trading;
    public static int screenSettingsClose = R.layout.screen_settings_close;
    public static int screenSettingsProfileStatus = R.layout.screen_settings_profile_status;
    public static int autoCompleteField = R.layout.auto_complete_field;
    public static int showErrorInput = R.layout.show_error_input;
    public static int screenLogin2ndFactor = R.layout.screen_login_2nd_factor;
    public static int screen_password_mail_reset = R.layout.screen_password_mail_reset;
    public static int screenUpdatePersonalInfo = R.layout.screen_update_personal_info;
    public static int screenBankAccountAdd = R.layout.screen_bank_account_add;
    public static int itemDropdown = R.layout.item_dropdown;
    public static int activitySupport = R.layout.activity_support;
    public static int camera_settings = R.layout.camera_settings;
    public static int screenDisclaimer = R.layout.screen_disclaimer;
    /**
     * The value comes from screen_calendar_notifications.
     */
    public static int layoutCalendarNotifications = R.layout.screen_calendar_notifications;
    public static int screenTransactions = R.layout.screen_transactions;
    public static int screenSettings = R.layout.screen_settings;
    public static int screenSettingsSupport = R.layout.screen_settings_support;
    /**
     * The value comes from screen_appropriateness_failed.
     */
    public static int layoutAppropriatenessFailed = R.layout.screen_appropriateness_failed;
    public static int screenLogin = R.layout.screen_login;
    public static int screenCalendar = R.layout.screen_calendar;
    public static int calendarSpinnerItem = R.layout.calendar_spinner_item;
    public static int calendarSpinnerDropdownItem = R.layout.calendar_spinner_dropdown_item;
    /**
     * The value comes from screen_wallet_settings.
     */
    public static int layout_wallet_settings = R.layout.screen_wallet_settings;
    public static int screenWithdraw = R.layout.screen_withdraw;
    public static int dropdownItem = R.layout.dropdown_item;
    public static int screenIdentityVerificationExample = R.layout.screen_identity_verification_example;
    public static int screenVerificationDocumentPreview = R.layout.screen_verification_document_preview;
    public static int screenIdentityVerification = R.layout.screen_identity_verification;
    public static int screenTradingSettingsDisclaimer = R.layout.screen_trading_settings_disclaimer;
    public static int screen_real_accounts = R.layout.screen_real_accounts;
    public static int screenDepositPrimer = R.layout.screen_deposit_primer;
    /**
     * Each of these copies R.layout once, when the class is initialized. If the R field changes
     * later, these values stay as they were.
     */
    public static int recyclerForm = R.layout.recycler_form;
}
