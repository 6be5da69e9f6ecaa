/*
 * Describes one title-bar action: its kind, enabled flag, optional remote image, link, title and
 * extra string, plus the dark and light drawable ids that resolveIcons fills in from the kind and
 * the title bar config read through c_2.g(). The icon getters return 0 until resolveIcons has run.
 * Equality looks only at kind and enabled flag, which the menu panel relies on to decide whether
 * to rebuild.
 */
package com.qiyukf.unicorn.ui.actionmenu;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig;
import com.qiyukf.unicorn.c_2;

public class ActionMenuItem {

    /**
     * Kinds that the panel and its click listener switch on; resolveIcons assigns built-in icons
     * only to SHOP_ENTRANCE, SWITCH_HUMAN, EVALUATE and CLOSE.
     */
    public enum ActionType {
        DROP_DOWN,
        SHOP_ENTRANCE,
        SWITCH_HUMAN,
        EVALUATE,
        CLOSE,
        CUSTOM,
        ACTION_OPEN_LINK
    }

    private ActionType type;

    /**
     * Drawable id for the dark variant; it stays 0 until resolveIcons runs, and for kinds that
     * method does not handle.
     */
    private int darkIconRes;

    private int lightIconRes;

    /**
     * Set after construction; the panel passes it to the evaluate listener for EVALUATE items.
     */
    private String extraData;

    private String imageUrl;

    private boolean enabled;

    private String linkUrl;

    private String title;

    /**
     * Shortest form: enabled, with no image, link or title.
     */
    public ActionMenuItem(ActionType type) {
        this(type, null, true, null);
    }

    public ActionMenuItem(ActionType type, boolean enabled) {
        this(type, null, enabled, null);
    }

    public ActionMenuItem(ActionType type, String imageUrl, boolean enabled, String title) {
        this(type, imageUrl, enabled, null, title);
    }

    public ActionMenuItem(ActionType type, String imageUrl, boolean enabled, String linkUrl, String title){
        this.type = type;
        this.imageUrl = imageUrl;
        this.enabled = enabled;
        this.linkUrl = linkUrl;
        this.title = title;
    }
    public boolean isEnabled() {
        return enabled;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Recomputes both icon ids from the current config on each call, so call it before reading
     * them. For switch-human, evaluate or close, a non-zero configured resource becomes both
     * variants; 0 counts as unset and falls back to the built-in dark and light pair.
     * SHOP_ENTRANCE always gets the built-in pair, and other kinds keep their previous ids.
     */
    public void resolveIcons() {
        TitleBarConfig titleBarConfig = c_2.g().titleBarConfig;
        switch (type) {
            case SHOP_ENTRANCE:
                darkIconRes = R.drawable.ysf_default_shop_logo_dark1;
                lightIconRes = R.drawable.ysf_default_shop_logo_light;
                break;
            case SWITCH_HUMAN:
                if (titleBarConfig != null && titleBarConfig.titleBarRightHumanBtnBack != 0){
                    darkIconRes = titleBarConfig.titleBarRightHumanBtnBack;
                    lightIconRes = darkIconRes;
                }else {
                    darkIconRes = R.drawable.ysf_human_service_dark1;
                    lightIconRes = R.drawable.ysf_human_service_light;
                }
                break;
            case EVALUATE:
                if (titleBarConfig != null && titleBarConfig.titleBarRightEvaluatorBtnBack != 0){
                    darkIconRes = titleBarConfig.titleBarRightEvaluatorBtnBack;
                    lightIconRes = darkIconRes;
                } else {
                    darkIconRes = R.drawable.ysf_evaluation_star_level_list_dark;
                    lightIconRes = R.drawable.ysf_evaluation_star_level_list_light;
                }
                break;
            case CLOSE:
                if (titleBarConfig != null && titleBarConfig.titleBarRightQuitBtnBack != 0){
                    darkIconRes = titleBarConfig.titleBarRightQuitBtnBack;
                    lightIconRes = darkIconRes;
                } else {
                    darkIconRes = R.drawable.ysf_ic_menu_close_dark_selector;
                    lightIconRes = R.drawable.ysf_ic_menu_close_light_selector;
                }
                break;
            default:
                break;
        }
    }

    public ActionType getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExtraData() {
        return extraData;
    }

    public int getDarkIconRes() {
        return darkIconRes;
    }

    public int getLightIconRes() {
        return lightIconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Two items match when kind and enabled flag match, so items that differ only in title, image,
     * link or extra data compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof ActionMenuItem && type == ((ActionMenuItem) obj).type && enabled == ((ActionMenuItem) obj).enabled;
    }
}
