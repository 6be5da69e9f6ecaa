/*
 * Single callback that delivers one page of recommended idea album groups to the view.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.creative.RecommendIdeasAlbumGroupModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface RecommendAlbumView extends BaseView {
    void showRecommendAlbums(PageModel<RecommendIdeasAlbumGroupModel> bean);
}
