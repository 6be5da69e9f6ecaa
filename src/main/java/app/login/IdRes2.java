/*
 * Mirrors view ids from R.id as static final int fields, each with the same name as its R.id
 * entry. Code in this package refers to these fields instead of to R directly. Removing or
 * renaming an id in the layouts stops the build at the matching line here, so that line has to
 * change along with it.
 */
package app.login;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class IdRes2 {
    /**
     * Each field copies its R.id value unchanged and holds no other state.
     */
    public static final int agree = R.id.agree;
    public static final int back = R.id.back;
    public static final int birthday_ll = R.id.birthday_ll;
    public static final int birthday_tv = R.id.birthday_tv;
    public static final int code_iv = R.id.code_iv;
    public static final int code_ll = R.id.code_ll;
    public static final int code_tv = R.id.code_tv;
    public static final int delete_iv = R.id.delete_iv;
    public static final int female_rb = R.id.female_rb;
    public static final int gender_rg = R.id.gender_rg;
    public static final int imgBtn = R.id.imgBtn;
    public static final int ivClose = R.id.ivClose;
    public static final int ivPic = R.id.ivPic;
    public static final int ivTip = R.id.ivTip;
    public static final int llSlogen = R.id.llSlogen;
    public static final int male_rb = R.id.male_rb;
    public static final int phone_et = R.id.phone_et;
    public static final int phone_info_tv = R.id.phone_info_tv;
    public static final int phone_ll = R.id.phone_ll;
    public static final int saveBtn = R.id.saveBtn;
    public static final int tvGiveUp = R.id.tvGiveUp;
    public static final int v_code = R.id.v_code;
    public static final int weibo_iv = R.id.weibo_iv;
    public static final int wx_iv = R.id.wx_iv;
    public static final int xieyi_tv = R.id.xieyi_tv;
    public static final int yinsi_tv = R.id.yinsi_tv;
}
