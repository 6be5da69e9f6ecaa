package app.core.main.designer;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int activity_sold_order = R.layout.activity_sold_order;
    public static final int dynamic_list_big_img_skeleton_item = R.layout.dynamic_list_big_img_skeleton_item;
    public static final int fragment_list_attention_header_no_attention = R.layout.fragment_list_attention_header_no_attention;
    public static final int fragment_list_attention_header_no_dynamic = R.layout.fragment_list_attention_header_no_dynamic;
}
