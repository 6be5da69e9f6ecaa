/*
 * Exposes the ScrollingImageView declare-styleable array and its six attribute indices under the
 * names R.styleable gives them.
 */
package app.shared.core.login;

import com.zaldatia.lightchain.R;

/**
 * Attribute sets (declare-styleable) and attribute indices of the app,
 * taken from R.
 */
public final class Styleable {
    /**
     * The int array is the set passed to obtainStyledAttributes. Each ScrollingImageView_ int
     * below is an index into the returned TypedArray, not an attribute id.
     */
    public static final int[] ScrollingImageView = R.styleable.ScrollingImageView;
    public static final int ScrollingImageView_contiguous = R.styleable.ScrollingImageView_contiguous;
    public static final int ScrollingImageView_initialState = R.styleable.ScrollingImageView_initialState;
    public static final int ScrollingImageView_randomness = R.styleable.ScrollingImageView_randomness;
    public static final int ScrollingImageView_sceneLength = R.styleable.ScrollingImageView_sceneLength;
    public static final int ScrollingImageView_source = R.styleable.ScrollingImageView_source;
    public static final int ScrollingImageView_speed = R.styleable.ScrollingImageView_speed;
}
