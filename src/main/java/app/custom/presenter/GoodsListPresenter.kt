/*
 * Presents a paged goods list that can run in one of four modes, set by pageMode, and keeps its
 * query, paging and navigation state between calls. loadFilters fetches the navigation entries,
 * and in modes other than 1 also the filter conditions, then starts the first page through
 * refreshList. refreshList and loadNextPage move goodsPage.current and send the request to the
 * loader that matches the mode. Each loader replaces goodsPage with the server response and tells
 * the view through clearGoodsNav. updateCollect toggles a goods collection and broadcasts the
 * change on the EventBus, tagged with this presenter's pageId.
 */
package app.custom.presenter

import app.custom.mvp.list.GoodsNavView
import com.google.gson.Gson
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.model.PageModel
import com.zaldatia.lightchain.custom.model.GoodsModel
import com.zaldatia.lightchain.custom.model.GoodsNavModel
import com.zaldatia.lightchain.custom.model.GoodsQueryModel
import com.zaldatia.lightchain.custom.model.QueryConditionModel
import com.zaldatia.lightchain.custom.model.SearchResultModel
import com.zaldatia.lightchain.custom.model.api.CustomerService
import com.zaldatia.lightchain.custom.model.api.GoodsService
import com.zaldatia.lightchain.custom.model.api.SearchService
import com.zaldatia.xlibrary.net.BaseObserver
import com.zaldatia.xlibrary.net.HttpServiceManager
import com.zaldatia.xlibrary.prestener.BasePresenter
import org.greenrobot.eventbus.EventBus

class GoodsListPresenter(baseView: GoodsNavView) : BasePresenter<GoodsNavView>(baseView) {

    /**
     * Nav id to preselect; when loadFilters gets the nav list, the entry whose navId equals this
     * has its filter applied before the first page loads.
     */
    var selectedNavId: String? = null
    /**
     * Overwritten by loadFilters only when pageMode is not 1, so in mode 1 it keeps its empty
     * default.
     */
    var queryCondition: QueryConditionModel = QueryConditionModel()
    var goodsQuery: GoodsQueryModel = GoodsQueryModel(null)
    /**
     * Holds the last page received, and its current field is the page number that every loader
     * sends.
     */
    var goodsPage: PageModel<GoodsModel> = PageModel()

    // 1 and 2 load the goods list, 3 searches, 4 loads the collected goods
    var pageMode: Int = 1
    /**
     * Creation time in milliseconds, sent with collection events so receivers can tell which
     * presenter instance posted them.
     */
    val pageId: Long = System.currentTimeMillis()

    fun loadFilters() {
        // The conditions request runs alongside the nav request, so the two callbacks may arrive
        // in either order.
        if (pageMode != 1) {
            initDisposable(
                HttpServiceManager.getInstance().create(GoodsService::class.java).queryCondition(),
                object : BaseObserver<QueryConditionModel>(baseView) {
                    override fun onSuccess(model: QueryConditionModel?) {
                        queryCondition = model!!
                        baseView.showGoodsNavEmpty()
                    }

                    override fun onError(msg: String) {
                        baseView.onErrorCode(msg)
                    }
                })
        }
        initDisposable(
            HttpServiceManager.getInstance().create(GoodsService::class.java).listNav(),
            object : BaseObserver<MutableList<GoodsNavModel>>(baseView) {
                override fun onSuccess(list: MutableList<GoodsNavModel>?) {
                    // Modes 1 to 3 get an extra first entry built with only a name set; mode 4
                    // shows the server list as it is.
                    if (pageMode == 1 || pageMode == 2 || pageMode == 3) {
                        val model = GoodsNavModel()
                        model.navName = "推荐"
                        list!!.add(0, model)
                    }
                    baseView.showGoodsNav(list!!)
                    if (list.isNotEmpty()) {
                        // Every entry whose navId matches selectedNavId calls applyNavFilter; each
                        // call resets the query, so a later match overwrites an earlier one.
                        list.forEachIndexed { index, goodsNavModel ->
                            if (goodsNavModel?.navId == selectedNavId) {
                                applyNavFilter(goodsNavModel?.navId)
                            }
                        }
                    }
                    // Runs even when nothing matched, so the first page always loads with whatever
                    // goodsQuery already holds.
                    refreshList()
                }

                override fun onError(msg: String) {
                    baseView.onErrorCode(msg)
                }
            })
    }

    /**
     * Resets the query to filter by at most one nav id and clears size, sort and price filters; a
     * null id leaves navIds empty.
     */
    fun applyNavFilter(goodsNavId: String?) {
        goodsQuery.navIds = ArrayList()
        goodsNavId?.let { goodsQuery.navIds.add(it) }
        goodsQuery.size = ArrayList()
        goodsQuery.sortType = null
        goodsQuery.priceLow = null
        goodsQuery.priceHigh = null
    }

    fun refreshList() {
        // Starts again from page 1; a pageMode outside 1 to 4 changes the page number but sends no
        // request.
        goodsPage.current = 1
        when (pageMode) {
            1 -> {
                loadGoodsList()
            }

            2 -> {
                loadGoodsList()
            }

            3 -> {
                searchGoods()
            }

            4 -> {
                loadCollectedGoods()
            }
        }
    }

    fun loadNextPage() {
        // Advances the page before the request, so the number moves up even if the request then
        // fails.
        goodsPage.current = goodsPage.current + 1
        when (pageMode) {
            1 -> {
                loadGoodsList()
            }

            2 -> {
                loadGoodsList()
            }

            3 -> {
                searchGoods()
            }

            4 -> {
                loadCollectedGoods()
            }
        }
    }

    fun loadGoodsList() {
        var navIds: String? = null
        // Joins the ids with commas, e.g. ["a","b"] becomes "a,b"; an empty list leaves navIds
        // null, so no nav filter is sent.
        goodsQuery.navIds.forEach {
            if (navIds.isNullOrEmpty()) {
                navIds = it
            } else {
                navIds += "," + it
            }
        }
        var sizeIds: String? = null
        // Builds the size ids the same way as the nav ids above.
        goodsQuery.size.forEach {
            if (sizeIds.isNullOrEmpty()) {
                sizeIds = it
            } else {
                sizeIds += "," + it
            }
        }
        val disposable = HttpServiceManager.getInstance().create(GoodsService::class.java).queryList(
            goodsPage.current,
            navIds,
            sizeIds,
            goodsQuery.priceLow,
            goodsQuery.priceHigh
        )
        initDisposable(
            disposable,
            object : BaseObserver<PageModel<GoodsModel>>(baseView) {
                override fun onSuccess(o: PageModel<GoodsModel>) {
                    // The response replaces the whole page object instead of being added to the
                    // records already held.
                    goodsPage = o
                    baseView.clearGoodsNav()
                }

                override fun onError(msg: String) {
                    baseView.onErrorCode(msg)
                }

            })
    }

    fun loadCollectedGoods() {
        initDisposable(
            HttpServiceManager.getInstance().create(CustomerService::class.java)
                .collectGoods(goodsPage.current, 20),
            object : BaseObserver<PageModel<GoodsModel>>(baseView) {
                override fun onSuccess(o: PageModel<GoodsModel>) {
                    // Every record in the collected list is marked with collect status 1 before it
                    // is stored.
                    o.records.forEach {
                        it.setCollect(1)
                    }
                    goodsPage = o
                    baseView.clearGoodsNav()
                }

                override fun onError(msg: String) {
                    baseView.onErrorCode(msg)
                }

            }
        )
    }

    fun searchGoods() {
        initDisposable(
            HttpServiceManager.getInstance().create(SearchService::class.java)
                .search(goodsQuery, goodsPage.current),
            object : BaseObserver<SearchResultModel>(baseView) {
                override fun onSuccess(o: SearchResultModel) {
                    // A response without goodsResult keeps the previous page, but the view is
                    // still notified.
                    if (o.goodsResult != null) {
                        goodsPage = o.goodsResult!!
                    }
                    baseView.clearGoodsNav()
                }

                override fun onError(msg: String) {
                    baseView.onErrorCode(msg)
                }

            }
        )
    }

    /**
     * Status 1 adds a collection and any other value cancels it; both send the same id map.
     */
    fun updateCollect(goodsSpuNum: String, status: Int) {
        val map = HashMap<String, String>()
        map["collectionId"] = goodsSpuNum
        map["collectionType"] = "goods"
        val param = HashMap<String, Any>()
        // This second map is not sent to the server; it is only put into the success event.
        param["goodsSpuNum"] = goodsSpuNum
        param["status"] = status
        if (status == 1) {
            val disposable =
                HttpServiceManager.getInstance().create(CustomerService::class.java)
                    .addCollect(map)
            initDisposable(
                disposable,
                CollectObserver(
                    param,
                    this,
                    baseView
                )
            )
        } else {
            val disposable =
                HttpServiceManager.getInstance().create(CustomerService::class.java)
                    .cancelCollect(map)
            initDisposable(
                disposable,
                CancelCollectObserver(
                    param,
                    this,
                    baseView
                )
            )
        }
    }

    class CollectObserver(
        private val params: HashMap<String, Any>,
        private val presenter: GoodsListPresenter,
        baseView: GoodsNavView
    ) :
        BaseObserver<Any>(baseView) {
        /**
         * Posts the status and spu number as JSON together with pageId, so listeners can update
         * their copies of this goods item.
         */
        override fun onSuccess(o: Any?) {
            EventBus.getDefault().post(
                BusEvent("collectionGood")
                    .with("data", Gson().toJson(params))
                    .with("pageId", presenter.pageId.toString())
            )
        }

        /**
         * Errors go to the presenter's view, which is the view this observer was built with.
         */
        override fun onError(msg: String) {
            (presenter.baseView as GoodsNavView).onErrorCode(msg)
        }
    }

    class CancelCollectObserver(
        private val params: HashMap<String, Any>,
        private val presenter: GoodsListPresenter,
        baseView: GoodsNavView
    ) :
        BaseObserver<Any>(baseView) {
        /**
         * Posts the same event key as a collect, so listeners tell add from cancel by the status
         * value in the data.
         */
        override fun onSuccess(o: Any?) {
            EventBus.getDefault().post(
                BusEvent("collectionGood")
                    .with("data", Gson().toJson(params))
                    .with("pageId", presenter.pageId.toString())
            )
        }

        override fun onError(msg: String) {
            (presenter.baseView as GoodsNavView).onErrorCode(msg)
        }

    }

}
