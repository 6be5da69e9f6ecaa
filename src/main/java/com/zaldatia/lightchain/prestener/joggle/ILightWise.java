/*
 * Extends BaseView with one callback that receives an unpaged list of ArticleModel.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface ILightWise extends BaseView {

    void httpArticleList(List<ArticleModel> data);

}
