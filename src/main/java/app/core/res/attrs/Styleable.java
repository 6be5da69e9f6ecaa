package app.core.res.attrs;

import com.zaldatia.lightchain.R;

/**
 * Attribute sets (declare-styleable) and attribute indices of the app,
 * taken from R.
 */
public final class Styleable {
    public static final int[] RoundImageView = R.styleable.RoundImageView;
    public static final int RoundImageView_left_bottom_radius = R.styleable.RoundImageView_left_bottom_radius;
    public static final int RoundImageView_left_top_radius = R.styleable.RoundImageView_left_top_radius;
    public static final int RoundImageView_radius = R.styleable.RoundImageView_radius;
    public static final int RoundImageView_right_bottom_radius = R.styleable.RoundImageView_right_bottom_radius;
    public static final int RoundImageView_right_top_radius = R.styleable.RoundImageView_right_top_radius;
}
