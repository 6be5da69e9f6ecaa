package app.designer.api;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.data.model.CollectMaterialData;
import com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel;
import com.zaldatia.lightchain.custom.data.model.DesignerElementDetailModel;
import com.zaldatia.xlibrary.view.BaseModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 模块-设计师-元素拓展模块接口
 */
public interface DesignerElementApi {

    /**
     * 已收藏的元素列表
     *
     * @param current 当前页
     * @param size    每页条数
     */
    @GET("api/light-chain-designer/app/designer/element-extend/collect-list")
    Object queryCollectList(
            @Query("current") int current,
            @Query("size") int size,
            Continuation<? super BaseModel<PageModel<DesignerElementCollectListModel>>> continuation
    );

    /**
     * 获取素材详情
     *
     * @param elementId 素材id
     */
    @GET("api/light-chain-designer/app/designer/element-extend/detail/{elementId}")
    Object getElementDetail(
            @Path("elementId") String elementId,
            Continuation<? super BaseModel<DesignerElementDetailModel>> continuation
    );

    /**
     * 素材收藏
     *
     * @param collectMaterialData 素材收藏
     */
    @POST("api/light-chain-designer/app/designer/element-extend/collect")
    Object collectMaterial(
            @Body CollectMaterialData collectMaterialData,
            Continuation<? super BaseModel<Object>> continuation
    );
}
