/*
 * Extends BaseView with two callbacks of identical shape, each receiving a ChainMenuModel list;
 * which method is called tells the implementer which menu level arrived.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.ChainMenuModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface IChain extends BaseView {
    /**
     * 获取一级动态菜单
     */
    void httpMenu1(List<ChainMenuModel> data);

    /**
     * 获取二级动态菜单
     */
    void httpMenu2(List<ChainMenuModel> data);
}
