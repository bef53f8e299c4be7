package com.pelmemex.protocol.proto.invest.wts;

/**
 * One symbol of the short-symbols answer (its fields stand in ContainerWSTMessages$ProtoShortSymbolOrBuilder).
 * No file reads one, so it holds none.
 */
public final class ShortSymbol {

    private ShortSymbol() {
    }
}
