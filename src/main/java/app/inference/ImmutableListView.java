package app.inference;

/**
 * Indexed view over an immutable list; each item is read from source.
 */
final class ImmutableListView extends ListViewBase {
    private final ImmutableList2 source;
    
    ImmutableListView(final ImmutableList2 source, final int n) {
        super(source.size(), n);
        this.source = source;
    }
    
    @Override
    protected final Object getItem(final int n) {
        return this.source.get(n);
    }
}
