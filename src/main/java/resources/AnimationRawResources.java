package resources;

import com.pelmemex.direct.R;

/** Animation ids (res/raw) that the code reads by key. */
public abstract class AnimationRawResources {

    public static int transferSuccessAnimation = R.raw.accepted_animation;
}
