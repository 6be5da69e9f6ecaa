/*
 * Extends BaseView with an argument-free success callback and one that receives an AlbumModel.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IAlbumDetails extends BaseView {
    void httpSuccess();
    void httpDetail(AlbumModel data);
}
