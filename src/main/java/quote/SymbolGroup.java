package quote;

/**
 * One group of the start screen's symbols answer. No file reads one, so it holds none.
 */
public final class SymbolGroup {

    private SymbolGroup() {
    }
}
