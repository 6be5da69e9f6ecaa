/*
 * Single callback that hands the view a result string to show.
 */
package app.custom.mvp.list;

import com.zaldatia.xlibrary.view.BaseView;

public interface TextResultView extends BaseView {
    void showResult(String result);
}
