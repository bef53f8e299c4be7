/*
 * FragmentSlot whose createParent override calls factory on each call; the createParent function
 * given to the constructor goes only to the superclass.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

public final class LazyProvider extends FragmentSlot {

    public final Function0 factory;

    public LazyProvider(Function0 createParent, Function0 factory) {
        super(createParent, true);
        this.factory = factory;
    }

    @Override
    public BaseUiModel createParent() {
        return (BaseUiModel) factory.invoke();
    }
}
