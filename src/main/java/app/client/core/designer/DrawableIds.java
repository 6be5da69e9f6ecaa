package app.client.core.designer;

import com.zaldatia.lightchain.R;

/**
 * Image ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class DrawableIds {
    public static final int default_pic_large = R.mipmap.default_pic_large;
    public static final int ic_design = R.mipmap.ic_design;
    public static final int icon_no_fans = R.mipmap.icon_no_fans;
    public static final int topic_back_black = R.mipmap.topic_back_black;
    public static final int topic_back_white = R.mipmap.topic_back_white;
}
