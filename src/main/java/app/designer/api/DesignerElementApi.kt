package app.designer.api

import com.zaldatia.lightchain.base.model.PageModel
import com.zaldatia.lightchain.custom.data.model.CollectMaterialData
import com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel
import com.zaldatia.lightchain.custom.data.model.DesignerElementDetailModel
import com.zaldatia.xlibrary.view.BaseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 模块-设计师-元素拓展模块接口
 */
interface DesignerElementApi {

    /**
     * 已收藏的元素列表
     *
     * @param current 当前页
     * @param size    每页条数
     */
    @GET("api/light-chain-designer/app/designer/element-extend/collect-list")
    suspend fun queryCollectList(
            @Query("current") current: Int,
            @Query("size") size: Int
    ): BaseModel<PageModel<DesignerElementCollectListModel>>

    /**
     * 获取素材详情
     *
     * @param elementId 素材id
     */
    @GET("api/light-chain-designer/app/designer/element-extend/detail/{elementId}")
    suspend fun getElementDetail(
            @Path("elementId") elementId: String
    ): BaseModel<DesignerElementDetailModel>

    /**
     * 素材收藏
     *
     * @param collectMaterialData 素材收藏
     */
    @POST("api/light-chain-designer/app/designer/element-extend/collect")
    suspend fun collectMaterial(
            @Body collectMaterialData: CollectMaterialData
    ): BaseModel<Any>
}
