/*
 * Acts as an AbstractKit tool entry: tapping it opens WebDoorActivity when a context is given. Its
 * icon and name come from resources, and app init does nothing.
 */
package com.zaldatia.lightchain.kit.webdoor;

import android.content.Context;
import android.content.Intent;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.zaldatia.lightchain.R;

public class WebKit extends AbstractKit {
    @Override
    public void onAppInit(Context context) {

    }

    @Override
    public void onClick(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, WebDoorActivity.class));
        }
    }

    @Override
    public int getIcon() {
        return R.mipmap.ic_debug_web_door;
    }

    @Override
    public int getName() {
        return R.string.web_kit;
    }
}
