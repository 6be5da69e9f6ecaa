// Stand-in for DoKit's com.didichuxing.doraemonkit.kit.AbstractKit (the real dokitx pulls in a large
// set of libraries): one entry of the debug panel.
package com.didichuxing.doraemonkit.kit;

import android.content.Context;

public abstract class AbstractKit {
    public abstract int getIcon();

    public abstract int getName();

    public abstract void onAppInit(Context context);

    public abstract void onClick(Context context);
}
