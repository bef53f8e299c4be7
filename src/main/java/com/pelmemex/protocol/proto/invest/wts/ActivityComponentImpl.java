package com.pelmemex.protocol.proto.invest.wts;

/**
 * One account's balance in the account-balances answer (its fields stand in
 * ContainerWSTMessages$ProtoAccountBalanceOrBuilder). No file reads one, so it holds none.
 */
public final class ActivityComponentImpl {

    private ActivityComponentImpl() {
    }
}
