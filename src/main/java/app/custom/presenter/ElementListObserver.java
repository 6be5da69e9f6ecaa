/*
 * Handles the response of a paged element-list request started by ElementListPresenter. On success
 * it may put an extra upload entry at the front of the first page, then appends the records to the
 * presenter's view with the page number and the server total. On failure it shows the error and
 * clears that view.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.xlibrary.net.BaseObserver;

import app.custom.mvp.list.ListDataView;
import app.custom.mvp.list.PagedDataView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ElementListObserver extends BaseObserver<PageModel<ElementModel>> {
    public final String selectType;
    public final String uploadSupport;
    public final int page;
    public final ElementListPresenter presenter;

    public ElementListObserver(@NotNull String selectType, @NotNull String uploadSupport, int page, ElementListPresenter presenter, PagedDataView<ElementModel> baseView) {
        super(baseView);
        this.selectType = selectType;
        this.uploadSupport = uploadSupport;
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NotNull PageModel<ElementModel> response) {
        // selectType 与 uploadSupport 均为 "1" 时，第一页最前面插入上传项
        if ("1".equals(this.selectType) && "1".equals(this.uploadSupport)) {
            // Example: with selectType "1", uploadSupport "1" and page 1 holding 20 records, the
            // view receives 21 items with the upload item at index 0. Page 2 is left as returned,
            // and any other flag value skips the insertion.
            if (1 == this.page) {
                List<ElementModel> records = response.getRecords();
                ElementModel uploadItem = new ElementModel();
                uploadItem.setUpload(true);
                records.add(0, uploadItem);
            }

        }
        // The view is read from the presenter rather than kept from the constructor, and it is
        // cast to ListDataView to reach appendItems.
        ListDataView baseView = (ListDataView) presenter.baseView;
        List<ElementModel> element = response.getRecords();
        // The total comes from the response's total field, not from the size of the records list.
        baseView.appendItems(element, page, response.getTotal());
    }

    @Override
    public void onError(@NotNull String msg) {
        presenter.baseView.showErrorMsg(msg);
        presenter.baseView.clear();
    }

}
