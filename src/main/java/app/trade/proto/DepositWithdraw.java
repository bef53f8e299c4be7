package app.trade.proto;

/**
 * A balance change by deposit or withdrawal, as the balance event and the closed-positions list carry it.
 * Its fields stand in ProtoDepositWithdrawOrBuilder; no file reads one, so it holds none.
 */
public final class DepositWithdraw {

    private DepositWithdraw() {
    }
}
