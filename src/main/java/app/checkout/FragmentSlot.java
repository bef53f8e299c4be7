/*
 * UI model that creates a new fragment from a factory and places it in the parent's child
 * container, optionally on the back stack. A fragment of type vn0 first gets an
 * ActionContinueFunction bound to this slot. Only then is the replace transaction committed.
 */
package app.checkout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.primer.android.internal.vn0;

import kotlin.jvm.functions.Function0;

public class FragmentSlot extends BaseUiModel {
    public final Function0 fragmentFactory;
    public final boolean addToBackStack;

    public BaseUiModel createParent() {
        return null;
    }

    public final void showFragment(ParentFragment parentFragment) {
        // The factory runs on every call, so each showFragment produces a new fragment instance.
        Fragment fragment = (Fragment) this.fragmentFactory.invoke();
        if (fragment instanceof vn0) {
            ((vn0) fragment).a(new ActionContinueFunction(this));
        }

        boolean addToBackStack = this.addToBackStack;
        FragmentTransaction transaction = parentFragment.getChildFragmentManager().beginTransaction();
        if (addToBackStack) {
            // A null name records the transaction without a name, so popping the back stack undoes
            // this replacement.
            transaction.addToBackStack((String) null);
        }

        FragmentTransaction replaced = transaction.replace(AppResources.id.container, fragment);
        // commit is asynchronous, and committing after the parent's state has been saved throws
        // IllegalStateException.
        replaced.commit();
    }

    public FragmentSlot(Function0 fragmentFactory, boolean addToBackStack) {
        super();
        this.fragmentFactory = fragmentFactory;
        this.addToBackStack = addToBackStack;
    }

    /**
     * Defaults to not adding the transaction to the back stack.
     */
    public FragmentSlot(Function0 fragmentFactory) {
        this(fragmentFactory, false);
    }
}
