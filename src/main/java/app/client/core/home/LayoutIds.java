package app.client.core.home;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int home_search_brand_goods_item = R.layout.home_search_brand_goods_item;
    public static final int home_search_brand_item = R.layout.home_search_brand_item;
    public static final int home_search_brand_tag_item = R.layout.home_search_brand_tag_item;
    public static final int home_search_customer_fragment = R.layout.home_search_customer_fragment;
    public static final int home_vajra_distric_fragment = R.layout.home_vajra_distric_fragment;
    public static final int home_vd_item = R.layout.home_vd_item;
}
