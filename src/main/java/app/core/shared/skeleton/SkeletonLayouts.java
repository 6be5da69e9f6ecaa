package app.core.shared.skeleton;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class SkeletonLayouts {
    public static final int skeleton_creative_idea_home_material_image = R.layout.skeleton_creative_idea_home_material_image;
    public static final int skeleton_creative_idea_home_material_image_item = R.layout.skeleton_creative_idea_home_material_image_item;
}
