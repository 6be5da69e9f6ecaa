/*
 * Queries paged SPU results from the customized service and loads the query options used to filter
 * them. querySpuPage is the one path to the list endpoint: it joins category and tag IDs into
 * comma-separated strings, builds an optional price-range map, and stores the returned page in
 * spuPage. loadNextPage and loadNextPageWithPrice read that stored page, so a query must have
 * succeeded before either is called.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.spu.SpuQueryModel;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.SpuView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 商品列表
 * 输入类目的ID和关键词，返回该类目下所有满足关键词的商品集合
 */
public class SpuListPresenter extends BasePresenter<SpuView> {

    /**
     * Last page returned by querySpuPage; loadNextPageWithPrice reads its current and pages values
     * to decide whether another page exists.
     */
    public PageModel<SpuVO> spuPage;

    public SpuListPresenter(SpuView spuView) {
        super(spuView);
    }

    public void loadSpuQueryModel() {
        Observable<BaseModel<SpuQueryModel>> spuQuery = HttpServiceManager.getInstance().create(CustomizedService.class)
                .getSpuQueryModel();
        initDisposable(spuQuery, new BaseObserver<SpuQueryModel>(baseView) {
            @Override
            public void onSuccess(SpuQueryModel s) {
                baseView.showSpuQuery(s);
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }

    public void loadNextPage(String keywords, List<String> firstId, List<String> tagId) {
        // -1 for both price bounds means no price filter is sent.
        loadNextPageWithPrice(keywords, firstId, tagId, -1, -1);
    }

    public void loadNextPageWithPrice(String keywords, List<String> firstId, List<String> tagId, int priceStart, int priceEnd) {
        // Example: current 3 with pages 5 gives page 4, and a request is sent. Current 5 with
        // pages 5 gives 6, and nothing is sent.
        int page = spuPage.getCurrent() + 1;
        if (page <= spuPage.getPages()) {
            querySpuPage(page, keywords, firstId, tagId, priceStart, priceEnd);
        }
    }

    public void loadPage(int page, String keywords, List<String> firstId, List<String> tagId) {
        querySpuPage(page, keywords, firstId, tagId, -1, -1);
    }

    public void querySpuPage(int page, String keywords, List<String> firstId, List<String> tagId, int priceStart, int priceEnd) {

        // Example: ["a","b","c"] becomes "a,b,c". A null or empty list gives an empty string.
        StringBuilder firstIdcs = new StringBuilder();
        if (firstId != null) {
            for (int i = 0; i < firstId.size(); i++) {
                firstIdcs.append(firstId.get(i));
                if (i < firstId.size() - 1) firstIdcs.append(",");
            }
        }

        StringBuilder tagIdcs = new StringBuilder();
        if (tagId != null) {
            for (int i = 0; i < tagId.size(); i++) {
                tagIdcs.append(tagId.get(i));
                if (i < tagId.size() - 1) tagIdcs.append(",");
            }
        }
        Map<String, Integer> prices = new HashMap<>();
        // Example: start 300 and end 100 send priceStart 100 and priceEnd 300. With only a start,
        // 9999 is the upper bound; with only an end, 0 is the lower bound. If both are negative,
        // the map stays empty.
        if (priceStart >= 0 && priceEnd >= 0) {
            prices.put("priceStart", Math.min(priceStart, priceEnd));
            prices.put("priceEnd", Math.max(priceStart, priceEnd));
        } else if (priceStart >= 0) {
            prices.put("priceStart", priceStart);
            prices.put("priceEnd", 9999);
        } else if (priceEnd >= 0) {
            prices.put("priceStart", 0);
            prices.put("priceEnd", priceEnd);
        }

        Observable<BaseModel<PageModel<SpuVO>>> data = HttpServiceManager.getInstance().create(CustomizedService.class)
                .querySpuList(page, 10, keywords, firstIdcs.toString(), tagIdcs.toString(), prices);
        initDisposable(data, new BaseObserver<PageModel<SpuVO>>(baseView) {
            @Override
            public void onSuccess(PageModel<SpuVO> spuVOPageModel) {
                // The page is stored before the view update, so the next loadNextPage call
                // continues from this page.
                spuPage = spuVOPageModel;
                baseView.showSpuResults(spuPage.getRecords());
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }
}
