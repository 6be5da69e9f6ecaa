/*
 * Gathers five layout ids for the creative idea home fragments and their list items under the same
 * names as their layouts.
 */
package app.client.core.custom;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    /**
     * Each field name must match its R.layout entry letter for letter, or this class does not
     * compile.
     */
    public static final int fragment_creative_idea_home_material_recommend = R.layout.fragment_creative_idea_home_material_recommend;
    public static final int fragment_creative_idea_home_spu_recommend = R.layout.fragment_creative_idea_home_spu_recommend;
    public static final int fragment_creative_idea_home_top = R.layout.fragment_creative_idea_home_top;
    public static final int item_creative_idea_home_spu_recommend = R.layout.item_creative_idea_home_spu_recommend;
    public static final int item_creative_idea_home_top_clothes_tag = R.layout.item_creative_idea_home_top_clothes_tag;
}
