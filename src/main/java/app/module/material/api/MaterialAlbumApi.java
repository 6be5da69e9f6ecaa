package app.module.material.api;

import com.zaldatia.lightchain.model.CreateMaterialAlbumModel;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Creates a material album with its elements, or adds elements to an existing one.
 */
public interface MaterialAlbumApi {
    @POST("api/light-chain-designer/app/designer/element-album/create")
    Observable<BaseModel<Object>> createAlbum(@Body CreateMaterialAlbumModel model);

    @POST("api/light-chain-designer/app/designer/element-album/update")
    Observable<BaseModel<Object>> updateAlbum(@Body CreateMaterialAlbumModel model);
}
