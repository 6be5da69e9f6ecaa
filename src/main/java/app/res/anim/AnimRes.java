package app.res.anim;

import com.zaldatia.lightchain.R;

/**
 * Animation ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class AnimRes {
    public static final int animation_loading = R.anim.animation_loading;
}
