package com.pelmemex.protocol.proto.invest.wts;

/**
 * One security of the symbols answer (its fields stand in ContainerWSTMessages$ProtoSecurityGroupOrBuilder).
 * No file reads one, so it holds none.
 */
public final class SymbolSecurity {

    private SymbolSecurity() {
    }
}
