/*
 * Moves a MaterialButton's current icon into the end slot of its relative compound drawables,
 * clearing the start, top and bottom slots.
 */
package app.ui;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public abstract class MaterialButtonExtensions {
    public static final void setIconGravityEnd(@NotNull MaterialButton $this$setIconGravityEnd) {
        TextViewCompat.setCompoundDrawablesRelative($this$setIconGravityEnd, null, null, $this$setIconGravityEnd.getIcon(), null);
    }
}
