/*
 * Extends BaseView with one callback that receives a single ArticleModel detail.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IArticle extends BaseView {
    void httpDetailSuccess(ArticleModel data);
}
