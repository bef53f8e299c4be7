package com.pelmemex.protocol.proto.invest.wts;

/**
 * A symbol group with its subgroups (its fields stand in ContainerWSTMessages$ProtoSymbolGroupOrBuilder).
 * No file reads one, so it holds none.
 */
public final class SymbolGroupNode {

    private SymbolGroupNode() {
    }
}
