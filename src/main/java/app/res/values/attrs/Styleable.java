package app.res.values.attrs;

import com.zaldatia.lightchain.R;

/**
 * Attribute sets (declare-styleable) and attribute indices of the app,
 * taken from R.
 */
public final class Styleable {
    public static final int[] AutoPlayRecyclerView = R.styleable.AutoPlayRecyclerView;
    public static final int AutoPlayRecyclerView_direction = R.styleable.AutoPlayRecyclerView_direction;
    public static final int AutoPlayRecyclerView_timeInterval = R.styleable.AutoPlayRecyclerView_timeInterval;
}
