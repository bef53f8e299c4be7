/*
 * Base for presentation components. It hands the two factory functions, which build model and view
 * state from a SavedStateHandle, to BaseComponent. It also holds componentActions and a shared
 * MutableStateFlow of model state, and both are set from outside through the $presentation_release
 * setters. Subclasses read the shared model only through a read-only StateFlow.
 */
package com.pelmemex.core.presentation.component;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public abstract class ComponentBase<A extends Component.Action, M extends Component.ModelState, V extends Component.ViewState> extends BaseComponent<M, V, A> {
    

    public ComponentActions componentActions;
    /**
     * Stays null until set_sharedModel$presentation_release is called, so the readers below depend
     * on that call coming first.
     */
    public MutableStateFlow<Component.ModelState> sharedModel;
    
    public ComponentBase(
            @NotNull Function1<? super SavedStateHandle, ? extends M> modelStateDownloader,
            @NotNull Function1<? super SavedStateHandle, ? extends V> viewStateDownloader) {
        
        super(modelStateDownloader, viewStateDownloader);
    }

    @NotNull
    protected final StateFlow<Component.ModelState> getSharedModel() {
        // asStateFlow gives subclasses a view that can be read and collected but not emitted into.
        return FlowKt.asStateFlow(get_sharedModel$presentation_release());
    }

    @NotNull
    protected final Component.ModelState getCurrentSharedModel() {
        // Gives a snapshot of the value at the moment of the call. Collect getSharedModel to
        // follow later changes.
        return getSharedModel().getValue();
    }

    @NotNull
    public final MutableStateFlow<Component.ModelState> get_sharedModel$presentation_release() {
        MutableStateFlow<Component.ModelState> mutableStateFlow = this.sharedModel;
        
        return mutableStateFlow;
    }

    public final void setComponentActions$presentation_release(@NotNull ComponentActions componentActions) {
        
        this.componentActions = componentActions;
    }

    public final void set_sharedModel$presentation_release(@NotNull MutableStateFlow<Component.ModelState> mutableStateFlow) {
        
        this.sharedModel = mutableStateFlow;
    }
}
