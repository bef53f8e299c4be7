package com.pelmemex.protocol.proto.invest.wts;

/**
 * One security of the symbol-by-path answer. No file reads one, so it holds none.
 */
public final class Security {

    private Security() {
    }
}
