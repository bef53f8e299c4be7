package model;

/**
 * A subgroup of a symbols group (ContainerWSTModel$ProtoSymbolsGroupOrBuilder). No file reads one, so it holds
 * none.
 */
public final class SymbolsSubgroup {

    private SymbolsSubgroup() {
    }
}
