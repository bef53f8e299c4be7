/*
 * Holds the animation view and the two text views of one animated tutorial page. inflate creates
 * the layout from its resource and passes the root to bind. bind looks up the three ids in order
 * and throws with the resource name of the first one missing. The root is kept as a plain View, so
 * getRoot and bind impose no layout type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.pelmemex.direct.R;

/**
 * View binding of animated_tutorial_item: a tutorial page with its animation, title and description.
 */
public final class AnimatedTutorialItemBinding implements ViewBinding {
    private final View root;

    public final LottieAnimationView animationView;

    public final TextView tvTitle;

    public final TextView tvDescription;

    private AnimatedTutorialItemBinding(View root, LottieAnimationView animationView, TextView tvTitle,
            TextView tvDescription) {
        this.root = root;
        this.animationView = animationView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AnimatedTutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the page's own root, with layout params taken
        // from parent when one is given. Attaching happens explicitly below.
        View root = inflater.inflate(R.layout.animated_tutorial_item, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimatedTutorialItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to that view's id, for the code after the
        // block to report.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // No cast is needed, since the root is stored as a plain View.
            return new AnimatedTutorialItemBinding(rootView, animationView, tvTitle, tvDescription);
        }
        // Reached only by a break; getResourceName turns the numeric id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
