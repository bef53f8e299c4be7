/*
 * Creates a view model through a factory by trying three create overloads in turn: the KClass
 * form, then the Java Class form with extras, then the Class-only form. Each fallback runs only
 * when the call before it throws AbstractMethodError, which happens when the factory's class does
 * not implement that method.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmClassMappingKt;

public abstract class ViewModels {
    @NotNull
    public static final <VM extends ViewModel> VM createViewModel(@NotNull ViewModelProvider.Factory factory, @NotNull KClass<VM> modelClass, @NotNull CreationExtras extras) {
        try {
            return factory.create(modelClass, extras);
        } catch (AbstractMethodError e) {
            try {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            } catch (AbstractMethodError e1) {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass));
            }
        }
    }
}
