package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.IdeaSpuVO;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The design editor's view. The editor screen implements the on… names and the two popup
 * names; the presenter calls them by the names of the defaults below.
 */
public interface IdeaSpuView extends BaseView {
    /**
     * Colors may be null, and the list accepts any subtype of XClothesSpuColor.
     */
    void onSpuColorsLoaded(@Nullable List<XClothesSpuColor> xClothesSpuColors);

    void onIdeaSpuLoaded(@NotNull IdeaSpuVO ideaSpuVO);

    /** The idea (originality) was replaced by the server's copy. */
    void onIdeaCustomLoaded();

    /** The idea's prices were recomputed. */
    void onPriceChanged();

    /** The garment could not be loaded. */
    void showTempSolution();

    void showLoadingPopup();

    void showLoading();

    void hideLoading();

    default void showSpuColors(@Nullable List<? extends XClothesSpuColor> xClothesSpuColors) {
        onSpuColorsLoaded((List<XClothesSpuColor>) xClothesSpuColors);
    }

    default void showIdeaSpu(@NotNull IdeaSpuVO ideaSpuVO) {
        onIdeaSpuLoaded(ideaSpuVO);
    }

    default void showRefreshComplete() {
        onIdeaCustomLoaded();
    }

    default void showEmptyView() {
        onPriceChanged();
    }

    default void showLoadFailed() {
        showTempSolution();
    }

    /** Before the stock check and the save. */
    default void hideLoading2() {
        showLoadingPopup();
    }
}
