package app.module.material.api;

import com.zaldatia.lightchain.model.MyMaterialListModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The designer's material (element) albums, one page at a time.
 */
public interface MaterialListApi {
    /**
     * Albums of one customer; the list screen passes the logged-in user's id.
     */
    @GET("api/light-chain-designer/app/designer/element-album/page")
    Observable<BaseModel<MyMaterialListModel>> getMaterialList(@Query("customerId") String customerId,
                                                               @Query("current") int current,
                                                               @Query("size") int size);
}
