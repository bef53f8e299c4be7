/*
 * Adapts a FloatDecayAnimationSpec to the generic DecayAnimationSpec interface by wrapping the
 * stored float spec in a VectorizedFloatDecay whenever vectorize is called.
 */
package app.animation;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;

import org.jetbrains.annotations.NotNull;

final class DecayAnimationSpecAdapter implements DecayAnimationSpec {

    private final FloatDecayAnimationSpec floatDecaySpec;

    public DecayAnimationSpecAdapter(@NotNull FloatDecayAnimationSpec floatDecaySpec) {
        this.floatDecaySpec = floatDecaySpec;
    }

    @Override
    @NotNull
    public <V extends DecayAnimationVector> VectorizedDecayAnimationSpec<V> vectorize(
            @NotNull TwoWayConverter<Object, V> converter) {
        // The converter is ignored, and each call builds a new wrapper around the float spec given
        // to the constructor.
        return new VectorizedFloatDecay(floatDecaySpec);
    }
}
