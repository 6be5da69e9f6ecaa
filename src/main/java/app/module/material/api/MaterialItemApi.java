package app.module.material.api;

import com.zaldatia.lightchain.model.MyMaterialModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * One material album: its detail with the elements, publishing it and deleting one of its elements.
 */
public interface MaterialItemApi {
    @GET("api/light-chain-designer/app/designer/element-album/detail")
    Observable<BaseModel<MyMaterialModel>> getMaterial(@Query("elementAlbumId") String elementAlbumId);

    @POST("api/light-chain-designer/app/designer/element-album/publish")
    Observable<BaseModel<Object>> publishMaterial(@Query("elementAlbumId") String elementAlbumId);

    /** Removes one element of an album: the element's id. */
    @POST("api/light-chain-designer/app/designer/element-album/remove")
    Observable<BaseModel<Object>> deleteMaterial(@Query("elementId") String elementId);
}
