/*
 * Extends PagedListView over BrandDynamicModel items and adds switching to a tab by its index.
 */
package home.brand.view;

import app.style.view.PagedListView;

import com.zaldatia.lightchain.home.model.BrandDynamicModel;

public interface BrandDynamicView extends PagedListView<BrandDynamicModel> {
    void selectTab(int index);
}
