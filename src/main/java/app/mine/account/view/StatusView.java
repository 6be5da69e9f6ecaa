/*
 * Single callback signalling that the screen's data finished loading.
 */
package app.mine.account.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface StatusView extends BaseView {

    void onDataLoaded();
}
