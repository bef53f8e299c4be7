package com.pelmemex.protocol.proto.invest.wts;

/**
 * One group of the symbols answer. No file reads one, so it holds none.
 */
public final class SymbolGroup {

    private SymbolGroup() {
    }
}
