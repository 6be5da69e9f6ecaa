package app.shared.core.mine;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int activity_notification_setting = R.layout.activity_notification_setting;
    public static final int activity_other_setting = R.layout.activity_other_setting;
}
