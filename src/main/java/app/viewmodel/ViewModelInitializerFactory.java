/*
 * ViewModelProvider factory that hands creation to ViewModelCreator. It passes the requested class
 * converted to a Kotlin class, the creation extras and the initializers given to its constructor.
 */
package app.viewmodel;

import app.viewmodel2.ViewModelCreator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import app.reflect.Reflections;

public final class ViewModelInitializerFactory implements ViewModelProvider.Factory {

    private final FooterItem[] initializers;

    public ViewModelInitializerFactory(@NotNull FooterItem... initializers) {
        this.initializers = initializers;
    }

    @Override
    @NotNull
    public <VM extends ViewModel> VM create(@NotNull Class<VM> modelClass, @NotNull CreationExtras extras) {
        // Each call passes a fresh copy of the array, so changes made to it there never reach the
        // stored initializers.
        return ViewModelCreator.INSTANCE.createViewModelFromInitializers$lifecycle_viewmodel_release(Reflections.getKotlinClass(modelClass), extras, Arrays.copyOf(this.initializers, this.initializers.length));
    }
}
