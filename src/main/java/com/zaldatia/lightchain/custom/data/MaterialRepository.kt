/*
 * Sends designer-element material requests through the DesignerElementApi created by
 * HttpServiceManager and returns the data field of each response. Each public method hands its
 * arguments unchanged to its Impl partner, which runs the request inside
 * withContext(Dispatchers.IO). Callers suspend until the result arrives, and any exception from
 * the request reaches them directly.
 */
package com.zaldatia.lightchain.custom.data

import com.zaldatia.lightchain.base.model.PageModel
import app.designer.api.DesignerElementApi
import com.zaldatia.xlibrary.net.HttpServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 素材仓库
 */
class MaterialRepository {

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers share one object; the
         * public constructor can still make others.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MaterialRepository()
        }

    }

    /**
     * 收藏素材
     */
    suspend fun collectMaterialImpl(collectMaterialData: com.zaldatia.lightchain.custom.data.model.CollectMaterialData) = withContext(Dispatchers.IO) {
        // Asks HttpServiceManager for the API on every call; nothing is cached in this repository.
        HttpServiceManager.getInstance().create(DesignerElementApi::class.java)
            .collectMaterial(collectMaterialData)
            .data
    }

    /**
     * 收藏素材
     */
    suspend fun collectMaterial(collectMaterialData: com.zaldatia.lightchain.custom.data.model.CollectMaterialData) = collectMaterialImpl(collectMaterialData)

    /**
     * 获取收藏素材列表
     */
    suspend fun getMaterials(
        current: Int, size: Int
    ): PageModel<com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel> = getMaterialsImpl(current, size)

    /**
     * 获取素材详情
     */
    suspend fun getDetailImpl(materialId: String): com.zaldatia.lightchain.custom.data.model.DesignerElementDetailModel = withContext(Dispatchers.IO) {
        // materialId is passed through unchecked, so an empty id goes to getElementDetail as it
        // is.
        HttpServiceManager.getInstance().create(DesignerElementApi::class.java)
            .getElementDetail(materialId)
            .data
    }

    /**
     * 获取素材详情
     */
    suspend fun getDetail(
        materialId: String
    ): com.zaldatia.lightchain.custom.data.model.DesignerElementDetailModel = getDetailImpl(materialId)

    /**
     * 获取素材列表
     */
    suspend fun getMaterialsImpl(
        current: Int, size: Int
    ): PageModel<com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel> = withContext(Dispatchers.IO) {
        HttpServiceManager.getInstance().create(DesignerElementApi::class.java)
            .queryCollectList(current, size)
            .data
    }
}
