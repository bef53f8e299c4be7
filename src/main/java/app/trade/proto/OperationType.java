package app.trade.proto;

/**
 * The kind of a balance operation (ProtoDepositWithdrawOrBuilder). No file names a value or reads one, so it
 * lists none.
 */
public enum OperationType {
}
