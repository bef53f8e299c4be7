package com.pelmemex.protocol.proto.invest.wts;

/**
 * One enabled symbol name of the symbol-names answer (its fields stand in
 * ContainerWSTMessages$ProtoSymbolNameOrBuilder). No file reads one, so it holds none.
 */
public final class EnabledSymbol {

    private EnabledSymbol() {
    }
}
