package com.pelmemex.direct;

/**
 * Layout ids the screens name through this class, as in ResourceIds2.
 */
public abstract class Layouts {

    public static int screenTwoStepVerification = R.layout.screen_two_step_verification;
    public static int screenBaseRegister = R.layout.screen_base_register;
    public static int screenTransfer = R.layout.screen_transfer;
    public static int screenTransferWithPoa = R.layout.screen_transfer_with_poa;
    public static int transferAccountItem = R.layout.transfer_account_item;
}
