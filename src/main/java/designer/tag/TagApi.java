/*
 * Retrofit endpoint declarations for designer labels, each returning an RxJava Observable of a
 * BaseModel whose payload type is set by the generic. TagPresenter builds the implementation
 * through HttpServiceManager and subscribes to each call.
 */
package designer.tag;

import com.zaldatia.lightchain.model.DesignerLabelDto;
import com.zaldatia.lightchain.model.SetTagModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TagApi {
    /**
     * 推荐标签
     */
    @GET("api/light-chain-designer/app/designer/label/recommendList")
    Observable<BaseModel<List<SetTagModel.DataBean>>> getRecommendList();

    /**
     * 已选标签
     */
    @GET("api/light-chain-designer/app/designer/label/chooseList")
    Observable<BaseModel<List<SetTagModel.DataBean>>> getChooseList(@Query("labelType") int labelType);

    @POST("api/light-chain-designer/app/designer/label/create")
    Observable<BaseModel<SetTagModel>> createLabel(@Body SetTagModel model);

    /**
     * The tag to delete is sent whole as the request body, not by an id parameter.
     */
    @POST("api/light-chain-designer/app/designer/label/remove")
    Observable<BaseModel<Object>> removeLabel(@Body SetTagModel.DataBean dataBean);

    /**
     * Unlike the other four calls, this one goes to the customer service path rather than the
     * designer one.
     */
    @POST("api/light-chain-customer/app/customerbasic/setting/designer/label")
    Observable<BaseModel<Object>> setDesignerLabel(@Body DesignerLabelDto designerLabelDto);
}
