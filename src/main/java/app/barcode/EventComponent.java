package app.barcode;

/** The component that an inference event names; the tree names no values of it. */
public interface EventComponent {
}
