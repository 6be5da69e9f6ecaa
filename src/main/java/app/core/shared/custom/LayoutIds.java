package app.core.shared.custom;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int fragment_creative_idea_home_material_image = R.layout.fragment_creative_idea_home_material_image;
    public static final int fragment_creative_idea_home_material_image_item = R.layout.fragment_creative_idea_home_material_image_item;
}
