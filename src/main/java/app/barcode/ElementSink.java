/*
 * Abstract element target; its package-private constructor keeps subclasses inside this package.
 */
package app.barcode;

public abstract class ElementSink {

    ElementSink() {
    }


    public abstract ElementSink append(Object obj);
}
