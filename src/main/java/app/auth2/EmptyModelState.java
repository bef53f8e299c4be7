/*
 * A model state with no data; the private constructor makes instance its only object.
 */
package app.auth2;

import com.pelmemex.core.presentation.component.Component;

public final class EmptyModelState implements Component.ModelState {

    public static final EmptyModelState instance = new EmptyModelState();

    private EmptyModelState() {
    }
}
