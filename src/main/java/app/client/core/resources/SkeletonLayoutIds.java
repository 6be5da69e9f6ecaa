package app.client.core.resources;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class SkeletonLayoutIds {
    public static final int skeleton_createtive_idea_home_top = R.layout.skeleton_createtive_idea_home_top;
    public static final int skeleton_creative_idea_home_material_recommend = R.layout.skeleton_creative_idea_home_material_recommend;
}
