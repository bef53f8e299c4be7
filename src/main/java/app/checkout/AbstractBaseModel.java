/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package app.checkout;

public abstract class AbstractBaseModel {

    public AbstractBaseModel() {}

    public AbstractBaseModel(int i) {
        this();
    }
}
