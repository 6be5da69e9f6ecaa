/*
 * View contract for a user's content screen: it receives image URLs, content text with tags, and
 * separate paged results for content, users and commodities. It also gets an empty-content signal
 * and an int follow status after a follow change.
 */
package app.attention.view;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.ContentModel;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface UserContentView extends BaseView {
    void showImageUrls(List<String> imageUrlList);

    void showTagsResult(String content, List<String> tags);

    void showContentPage(PageModel<ContentModel> dynamicPageNumber);

    void onContentEmpty();

    void showUserPage(PageModel<UserModel> objectPageModel);

    void showCommodityPage(PageModel<CommodityModel> classifyPageModel);

    void onFollowChanged(int followStatus);
}
