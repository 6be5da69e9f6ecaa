/*
 * Drives an idea-customization screen: it holds the design being edited (ideaCustom), the product
 * detail (ideaSpu) and its SKUs, and pushes results to IdeaSpuView. Loading is chained: loadIdea
 * or loadFromJson sets the design, loadSkus fetches SKUs, and loadSpuDetail then marks sold-out
 * colors, picks a default color and triggers computePrice. Choosing a color or size goes through
 * updateSkuId, which re-prices. Submitting runs checkSkuStock and then submitIdea; local images
 * are uploaded first, and the upload callback re-enters checkSkuStock, so submission resumes with
 * remote URLs.
 */
package app.custom.presenter

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zaldatia.lightchain.base.oss.FileUploadUtils
import com.zaldatia.lightchain.custom.model.ClothesSpuColor
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO
import com.zaldatia.lightchain.custom.model.IdeaSkuDTO
import com.zaldatia.lightchain.custom.model.IdeaSpuVO
import com.zaldatia.lightchain.custom.model.ReceiveSpuCouponsData
import com.zaldatia.lightchain.custom.model.SpuElesReqModel
import com.zaldatia.lightchain.custom.model.XClothesSpuColor
import com.zaldatia.lightchain.custom.model.api.CustomizedService
import com.zaldatia.lightchain.custom.model.api.DesignerService
import com.zaldatia.lightchain.custom.model.api.MarketingCenterService
import com.zaldatia.xlibrary.net.BaseObserver
import com.zaldatia.xlibrary.net.HttpServiceManager
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.utils.ToastUtils
import app.custom.mvp.list.IdeaSpuView
import app.ui.util.JsonUtils

class IdeaPresenter(view: IdeaSpuView) : BasePresenter<IdeaSpuView>(view) {

    /**
     * Product detail from the last loadSpuDetail; its color list is the one that updateSellOut and
     * buildEleList read.
     */
    private var ideaSpu = IdeaSpuVO()
    /**
     * The design being edited and sent to the server; several callbacks replace this object
     * outright, so a reference obtained earlier from getIdeaCustom can go stale.
     */
    private var ideaCustom = IdeaCustomDTO()
    /**
     * Selected size name, matched against IdeaSkuDTO.getSkuSize in updateSkuId.
     */
    private var size: String? = null
    /**
     * SKUs from loadSkus; empty until that call succeeds, and left unchanged when it fails.
     */
    private var skus: List<IdeaSkuDTO> = emptyList()
    /**
     * Only stored and returned here; nothing in this class branches on it.
     */
    private var designMode: String = "1"

    /**
     * Marks each color sold out (1) unless at least one SKU with the same spuColorId has isSellOut
     * 0. Example: color A with SKU flags 1 and 0 ends at 0; a color with no SKUs, or any color
     * while skus is empty, ends at 1.
     */
    fun updateSellOut(clothesSpuColors: ArrayList<ClothesSpuColor>) {
        for (color in clothesSpuColors) {
            color.setSellOut(1)
            for (skuDTO in skus) {
                if (skuDTO.getSpuColorId() == color.getSpuColorId() && skuDTO.isSellOut() == 0) {
                    color.setSellOut(0)
                }
            }
        }
    }

    /**
     * Sends the current design for pricing and copies the totals and the SPU price back onto the
     * existing object. Element prices are copied by index only when the element counts agree;
     * otherwise the response replaces the whole design and the view refreshes.
     */
    fun computePrice() {
        val model = HttpServiceManager.getInstance().create(CustomizedService::class.java)
            .ideaComputePrice(ideaCustom)
        initDisposable(model, object : BaseObserver<IdeaCustomDTO>(baseView) {
            override fun onSuccess(model: IdeaCustomDTO?) {
                ideaCustom.setDiscountedPrice(model!!.getDiscountedPrice())
                ideaCustom.setTotalPrice(model.getTotalPrice())
                ideaCustom.getOgSpu().setPrice(model.getOgSpu().getPrice())
                if (model.getOgEles().size == ideaCustom.getOgEles().size) {
                    ideaCustom.getOgEles().forEachIndexed { i, e ->
                        e.setElePrice(model.getOgEles()[i].getElePrice())
                    }
                } else {
                    ideaCustom = model
                    this@IdeaPresenter.baseView.showRefreshComplete()
                }
                // A discounted price that parses to zero becomes null: "0" or "0.00" is cleared,
                // "12.5" is kept, and null or unparseable text is kept as it is, because
                // toFloatOrNull gives null there, which is not 0f.
                val discountedPrice = if (ideaCustom.getDiscountedPrice()?.toFloatOrNull() != 0f) ideaCustom.getDiscountedPrice() else null
                ideaCustom.setDiscountedPrice(discountedPrice)
                this@IdeaPresenter.baseView.showEmptyView()
            }

            override fun onError(e: String) {
                baseView.showErrorMsg(e)
            }
        })
    }

    fun getDesignMode(): String {
        return designMode
    }

    /**
     * Last step of the load chain; it expects skus to be set already, so updateSellOut can mark
     * the fresh color list.
     */
    fun loadSpuDetail(spuId: String?) {
        val model = HttpServiceManager.getInstance().create(CustomizedService::class.java)
            .getIdeaSpuDetail(spuId)
        initDisposable(model, object : BaseObserver<IdeaSpuVO>(baseView) {
            override fun onSuccess(spu: IdeaSpuVO?) {
                updateSellOut(spu!!.getClothesSpuColors())

                // Round-trips the colors through JSON to turn ClothesSpuColor into
                // XClothesSpuColor for the view; fields are matched by their JSON names.
                val json = Gson().toJson(spu.getClothesSpuColors())
                val list: ArrayList<XClothesSpuColor> = Gson().fromJson(
                    json,
                    ClothesColorListToken().type
                )

                ideaSpu = spu

                ideaCustom.getOgSpu().setSpuId(spu.getSpuId())
                ideaCustom.getOgSpu().setSpuName(spu.getSpuName())
                ideaCustom.getOgSpu().setSpuStatus(spu.getSpuStatus())
                // Keeps a color already chosen in a loaded design; otherwise it defaults to the
                // first color, or to null when the SPU has no colors.
                if (ideaCustom.getOgSpu().getSpuColorId() == null) {
                    ideaCustom.getOgSpu().setSpuColorId(if (list.size > 0) list[0].getSpuColorId() else null)
                }
                this@IdeaPresenter.baseView.showSpuColors(list)
                // Re-prices now that the SPU id, name, status and color are filled in.
                computePrice()
                this@IdeaPresenter.baseView.showIdeaSpu(spu)
            }

            override fun onError(e: String) {
                this@IdeaPresenter.baseView.showLoadFailed()
            }
        })

    }

    fun getIdeaCustom(): IdeaCustomDTO {
        return ideaCustom
    }

    /**
     * Lists the elements shown for the color at position: first an entry built from that color's
     * first area image, priced at the SPU price and named after the SPU, then every element of the
     * design. An out-of-range position, or a color with an empty area-image list, yields only the
     * design's elements.
     */
    fun buildEleList(position: Int): ArrayList<IdeaCustomDTO.CustomEleDTO> {
        val eleList = ArrayList<IdeaCustomDTO.CustomEleDTO>()
        val ele = IdeaCustomDTO.CustomEleDTO()
        if (position < ideaSpu.getClothesSpuColors().size && ideaSpu.getClothesSpuColors()[position].getColorAreaImgs()!!.isNotEmpty()) {
            ele.setEleThumbnail(ideaSpu.getClothesSpuColors()[position].getColorAreaImgs()!![0].getAreaImg())
            ele.setElePrice(ideaCustom.getOgSpu().getPrice())
            ele.setEleName(ideaSpu.getSpuName())
            eleList.add(ele)
        }
        val ogEles = ideaCustom.getOgEles()
        if (ogEles != null) {
            eleList.addAll(ogEles)
        }
        return eleList
    }

    fun getSize(): String? {
        return size
    }

    fun getSkus(): List<IdeaSkuDTO> {
        return skus
    }

    /**
     * Middle of the load chain. loadSpuDetail runs whether or not the SKUs load, so the detail
     * still shows after a SKU failure, with skus left as they were.
     */
    fun loadSkus(spuId: String?) {
        val model = HttpServiceManager.getInstance().create(CustomizedService::class.java)
            .getIdeaSku(spuId)
        initDisposable(model, object : BaseObserver<List<IdeaSkuDTO>>(baseView) {
            override fun onSuccess(result: List<IdeaSkuDTO>?) {
                skus = result as List<IdeaSkuDTO>
                // Re-marks the colors already loaded against the new SKUs; on first load this list
                // is empty and loadSpuDetail marks the fresh one instead.
                if (ideaSpu.getClothesSpuColors().size != 0) {
                    updateSellOut(ideaSpu.getClothesSpuColors())
                }
                loadSpuDetail(spuId)
            }

            override fun onError(e: String) {
                loadSpuDetail(spuId)
            }
        })
    }

    fun getIdeaSpu(): IdeaSpuVO {
        return ideaSpu
    }

    /**
     * Entry point for an existing design: replaces ideaCustom with the server copy, then loads
     * SKUs and detail for its SPU.
     */
    fun loadIdea(ogId: String) {
        val model = HttpServiceManager.getInstance().create(CustomizedService::class.java)
            .getIdeaDetail(ogId)
        initDisposable(model, object : BaseObserver<IdeaCustomDTO>(baseView) {
            override fun onSuccess(result: IdeaCustomDTO?) {
                ideaCustom = result!!
                loadSkus(ideaCustom.getOgSpu().getSpuId())
            }

            override fun onError(e: String) {
                baseView.showErrorMsg(e)
            }
        })
    }


    /**
     * Takes both element lists from the response and sets each element's thumbnail to its full
     * image. Prices and the other design fields stay as they were.
     */
    fun saveElements(model: SpuElesReqModel) {
        val baseModel = HttpServiceManager.getInstance().create(DesignerService::class.java)
            .ideaElement(model)
        initDisposable(baseModel, object : BaseObserver<IdeaCustomDTO>(baseView) {
            override fun onSuccess(result: IdeaCustomDTO?) {
                ideaCustom.setOgEles(result!!.getOgEles())
                ideaCustom.setDisabledOgEles(result.getDisabledOgEles())
                ideaCustom.getOgEles()!!.forEach {
                    it.setEleThumbnail(it.getEleImg())
                }
                ideaCustom.getDisabledOgEles().forEach {
                    it.setEleThumbnail(it.getEleImg())
                }
            }

            override fun onError(e: String) {
                baseView.showErrorMsg(e)
            }
        })
    }

    /**
     * Parses the element JSON; when parsing fails nothing is saved, but SKUs and detail are still
     * reloaded. loadSkus starts right away rather than from saveElements' callback, so the two
     * requests do not wait on each other.
     */
    fun submitElements(spuId: String, elements: String) {
        val resultList = runCatching {
            JsonUtils.listFromJson(elements, IdeaCustomDTO.CustomEleDTO::class.java)
        }
        if (resultList.isSuccess) {
            val list = resultList.getOrThrow()
            val model = SpuElesReqModel()
            model.setSpuId(spuId)
            model.setElements(list)
            saveElements(model)
        }
        loadSkus(spuId)
    }

    /**
     * Sends a request whose single element carries only the id, through the same endpoint as
     * saveElements, then reloads SKUs and detail.
     */
    fun deleteElement(spuId: String, elementId: String) {
        val eleList = ArrayList<IdeaCustomDTO.CustomEleDTO>()
        val ele = IdeaCustomDTO.CustomEleDTO()
        ele.setElementId(elementId)
        eleList.add(ele)
        val model = SpuElesReqModel()
        model.setSpuId(spuId)
        model.setElements(eleList)
        saveElements(model)
        loadSkus(spuId)
    }

    /**
     * Gate before submission: asks the server whether the SKU can still be ordered and calls
     * submitIdea only on true. False or null shows a fixed toast instead. uploadFiles also
     * re-enters here once images are uploaded.
     */
    fun checkSkuStock(color: String, sizeName: String, count: String, skuId: String) {
        Log.d("xxxxx", "$color$sizeName$count$skuId")
        baseView.hideLoading2()
        val model = HttpServiceManager.getInstance().create(CustomizedService::class.java)
            .skuCheck(skuId)
        initDisposable(model, object : BaseObserver<Boolean>(baseView) {
            override fun onSuccess(result: Boolean?) {
                if (result == true) {
                    submitIdea(color, sizeName, count, skuId)
                } else {
                    ToastUtils.showShort("该规格已下架")
                }
            }

            override fun onError(e: String) {
                baseView.showErrorMsg(e)
            }
        })
    }

    /**
     * Picks the SKU matching the chosen color and size. If several match, the last one wins; if
     * none match, skuId stays null. The design is then re-priced.
     */
    fun updateSkuId() {
        ideaCustom.getOgSpu().setSkuId(null)
        for (item in skus) {
            if (item.getSpuColorId() == ideaCustom.getOgSpu().getSpuColorId() && item.getSkuSize() == size) {
                ideaCustom.getOgSpu().setSkuId(item.getId())
            }
        }
        computePrice()
    }

    /**
     * Alternative entry: restores a design from JSON and starts the same load chain. Returns its
     * SPU id, or returns null without loading when json is null.
     */
    fun loadFromJson(json: String?): String? {
        if (json != null) {
            ideaCustom = Gson().fromJson(json, IdeaCustomDTO::class.java)
            loadSkus(ideaCustom.getOgSpu().getSpuId())
            return ideaCustom.getOgSpu().getSpuId()
        }
        return null
    }

    fun setDesignMode(designMode: String) {
        this.designMode = designMode
    }

    fun setIdeaCustom(v: IdeaCustomDTO) {
        this.ideaCustom = v
    }

    fun setSize(v: String?) {
        this.size = v
    }

    fun setSkus(v: List<IdeaSkuDTO>) {
        this.skus = v
    }

    /**
     * Replaces the thumbnails with exactly two entries, first image then last; both arguments must
     * be non-null.
     */
    fun addSpuThumbnails(firstImage: String?, lastImage: String?) {
        ideaCustom.getOgSpu().getSpuThumbnails().clear()
        ideaCustom.getOgSpu().getSpuThumbnails().add(firstImage!!)
        ideaCustom.getOgSpu().getSpuThumbnails().add(lastImage!!)
    }

    fun setIdeaSpu(v: IdeaSpuVO) {
        this.ideaSpu = v
    }

    /**
     * Submits in two passes. Any thumbnail or element image not starting with http counts as a
     * local file: the first pass uploads these and returns, and the upload callback calls
     * checkSkuStock, which calls this method again once every path is a URL.
     */
    fun submitIdea(color: String, sizeName: String, count: String, skuId: String) {
        val needUploadList = ArrayList<String>()
        ideaCustom.getOgSpu().getSpuThumbnails().forEach {
            if (it != null && it.isNotEmpty() && !it.startsWith("http")) {
                needUploadList.add(it)
            }
        }
        ideaCustom.getOgEles().forEach {
            if (it.getEleImg() != null && !it.getEleImg()!!.startsWith("http")) {
                needUploadList.add(it.getEleImg()!!)
            }

            if (it.getEleThumbnail() != null && !it.getEleThumbnail()!!.startsWith("http")) {
                needUploadList.add(it.getEleThumbnail()!!)
            }
        }
        // 有需要上传的图片
        if (needUploadList.isNotEmpty()) {
            // Carries the order arguments through the upload, so the second pass gets them back.
            val map = HashMap<String, String>()
            map["color"] = color
            map["sizeName"] = sizeName
            map["count"] = count
            map["skuId"] = skuId
            uploadFiles(needUploadList, map)
            return
        }

        val data = ReceiveSpuCouponsData()
        data.setSpuKey(ideaCustom.getOgSpu().getSpuId())

        // 领取优惠券
        val couponModel = HttpServiceManager.getInstance().create(MarketingCenterService::class.java)
            .receiveSpuCoupons(data)
        // The coupon request runs alongside the submission, and its observer ignores both
        // outcomes.
        initDisposable(couponModel, CouponObserver(baseView))
        // Disabled elements are dropped so that only active ones are submitted.
        ideaCustom.getDisabledOgEles().clear()
        val model = HttpServiceManager.getInstance().create(CustomizedService::class.java)
            .ideaSubmit(ideaCustom)
        var tips = ""
        initDisposable(model, object : BaseObserver<IdeaCustomDTO>(baseView) {
            override fun onSuccess(result: IdeaCustomDTO?) {
                // Moves on to the new order only when the server reports SPU status 1 and no
                // disabled elements. Otherwise the returned design replaces the local one and the
                // view refreshes to show what changed.
                if (result?.getOgSpu()?.getSpuStatus() == 1 && result?.getDisabledOgEles().isNullOrEmpty()) {
                    ideaCustom.setOgId(result!!.getOgId())
                    if (tips.isEmpty()) {
                        tips = "该设计方案已保存至“我的-我的创意”"
                    }
                    ToastUtils.showLong(tips)
                    // Opens the order route with the submitted choices and the saved design id.
                    ARouter.getInstance().build("/custom/order/new")
                        .withString("color", color)
                        .withString("id", result.getOgId())
                        .withString("skuId", skuId)
                        .withString("size", sizeName)
                        .withString("count", count)
                        .navigation()
                } else {
                    this@IdeaPresenter.ideaCustom = result!!
                    this@IdeaPresenter.baseView.showRefreshComplete()
                }
            }

            override fun onError(e: String) {
                baseView.showErrorMsg(e)
                baseView.hideLoading()
            }
        })
    }

    /**
     * Uploads the local files as one batch; params only passes the order arguments back to
     * checkSkuStock.
     */
    fun uploadFiles(files: List<String>, params: HashMap<String, String>) {
        FileUploadUtils().setCallback(object : FileUploadUtils.UploadCallback {
            override fun onInfoReady(mapCompress: Map<String, FileUploadUtils.ImageInfo>) {
            }

            override fun onSuccess(url: String) {

            }

            // mapUpload is keyed by local path. Each path found there is swapped for its URL and
            // anything else is kept, so URLs that were already remote pass through unchanged.
            override fun onUploaded(mapUpload: Map<String, String>) {
                for (index in ideaCustom.getOgSpu().getSpuThumbnails().indices) {
                    val url = ideaCustom.getOgSpu().getSpuThumbnails()[index]
                    ideaCustom.getOgSpu().getSpuThumbnails()[index] = (mapUpload[url] ?: url).toString()
                }
                for (ele in ideaCustom.getOgEles()) {
                    ele.setEleThumbnail(mapUpload[ele.getEleThumbnail()] ?: ele.getEleThumbnail())
                    ele.setEleImg(mapUpload[ele.getEleImg()] ?: ele.getEleImg())
                }
                // Resumes submission; the params values were set from non-null strings in
                // submitIdea.
                checkSkuStock(params["color"].toString(), params["sizeName"].toString(), params["count"].toString(), params["skuId"].toString())
            }

            override fun onError(msg: String) {
                baseView.hideLoading()
                baseView.showErrorMsg(msg)
            }

        }).uploadBatch(files)
    }
}
