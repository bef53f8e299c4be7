package com.pelmemex.protocol.proto.invest.wts;

/**
 * One symbol of the forex-symbols answer. No file reads one, so it holds none.
 */
public final class DataStoreProvider {

    private DataStoreProvider() {
    }
}
