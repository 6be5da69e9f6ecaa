// Stand-in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback (EasyPhotos 3.x, not
// served by Maven Central): the album's result.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
