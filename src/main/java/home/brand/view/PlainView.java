/*
 * BaseView subtype that declares no methods of its own.
 */
package home.brand.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface PlainView extends BaseView {
    // 不需要额外数据展示的普通View
}
