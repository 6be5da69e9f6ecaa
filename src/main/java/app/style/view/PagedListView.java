/*
 * View contract for paged lists: it receives one page of items with counts, and a signal that
 * refreshing has finished.
 */
package app.style.view;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface PagedListView<M> extends BaseView
{
    void showPage(List<M> list, int total, int pageCount);
    void finishRefresh();
}
