package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.IdeaSpuVO;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdeaSpuView extends BaseView {
    /**
     * Colors may be null, and the list accepts any subtype of XClothesSpuColor.
     */
    void showSpuColors(@Nullable List<? extends XClothesSpuColor> xClothesSpuColors);

    void showIdeaSpu(@NotNull IdeaSpuVO ideaSpuVO);

    void showLoading();

    void hideLoading();

    void showRefreshComplete();

    void showEmptyView();

    void showLoadFailed();

    void hideLoading2();
}
