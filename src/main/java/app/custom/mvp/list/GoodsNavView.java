/*
 * Goods navigation contract: show a non-null list of entries, clear them, or show an empty state.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.GoodsNavModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GoodsNavView extends BaseView {
    void showGoodsNav(@NotNull List<GoodsNavModel> GoodsNavModels);

    void clearGoodsNav();

    void showGoodsNavEmpty();
}
