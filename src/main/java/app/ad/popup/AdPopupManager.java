/*
 * Chooses which popup ad to show for a position and shows it, remembering when each ad id was last
 * shown. Ads are held in memory in adsByPosition, keyed by an integer position, while show times
 * are persisted as a JSON map of ad id to epoch milliseconds under one preferences key. showAd
 * calls pickAd, which reads the history, takes the first ad in list order that its interval rule
 * allows, stamps it with the current time and saves the history before returning it.
 * resetStartTime starts a new session for the every-start rule and empties the ad lists, so they
 * must be filled again afterwards.
 */
package app.ad.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zaldatia.lightchain.base.model.PopupAdModel;
import com.zaldatia.lightchain.view.dialog.AdPopup;
import com.zaldatia.xlibrary.utils.SPUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPopupManager {
    /**
     * showAd dismisses this popup before replacing it, so a new ad replaces the previous one
     * instead of stacking on it.
     */
    public static BasePopupView popupView;
    public static Map<Integer, List<PopupAdModel>> adsByPosition = new HashMap<>();
    /**
     * Session start in epoch milliseconds; while it is still 0, any recorded show time is later,
     * so every-start ads already shown once are skipped.
     */
    public static long startTime = 0;

    /**
     * After this, every ad counts as never shown on the next pick.
     */
    public static void clearHistory(){
        adsByPosition.clear();
        SPUtils.getInstance().remove(KEY);
    }

    public static PopupAdModel pickAd(int type) {
        List<PopupAdModel> list = adsByPosition.get(type);
        if (list != null) {
            Map<String, Long> history = loadHistory();
            for (PopupAdModel model : list) {
                Long value = history.get(model.getAdId());
                // A missing or zero entry means the ad was never shown, so it is chosen at once,
                // whatever its interval type.
                if (value == null || value == 0) {
                    history.put(model.getAdId(), System.currentTimeMillis());
                    saveHistory(history);
                    return model;
                } else {
                    // An ad whose interval type matches none of the strings below falls through
                    // and is shown on every pick.
                    if (("every-start".equals(model.getPopIntervalDurationType())) && (value > startTime)) {
                        //应用启动间隔内不弹
                        continue;
                    }
                    if (("every-day".equals(model.getPopIntervalDurationType())) && DateUtils.isToday(value)) {
                        //当天已弹过则不弹
                        continue;
                    }
                    if (("every-week".equals(model.getPopIntervalDurationType())) && DateUtils.isCurrentWeek(value)) {
                        //本周已弹过则不弹
                        continue;
                    }
                    if (("every-month".equals(model.getPopIntervalDurationType())) && DateUtils.isCurrentMonth(value)) {
                        //本月已弹过则不弹
                        continue;
                    }
                    if (("every-cycle".equals(model.getPopIntervalDurationType()))) {
                        //已弹过则不再弹
                        continue;
                    }

                    // The time is saved before returning, so a later pick within the same interval
                    // skips this ad and moves on to the next one in the list.
                    history.put(model.getAdId(), System.currentTimeMillis());
                    saveHistory(history);
                    return model;
                }
            }
        }
        return null;
    }

    private static final String KEY = "AdPopupHistory";

    public static Map<String, Long> loadHistory() {
        String str = SPUtils.getInstance().getString(KEY);
        if (TextUtils.isEmpty(str)) {
            return new HashMap<>();
        } else {
            return GsonUtils.fromJson(str, GsonUtils.getMapType(String.class, Long.class));
        }
    }

    public static boolean hasAds() {
        return !adsByPosition.isEmpty();
    }

    public static void resetStartTime() {
        startTime = System.currentTimeMillis();
        adsByPosition.clear();
    }

    /**
     * Returns false and leaves any open popup alone when no ad is eligible; otherwise the ad is
     * already recorded as shown before the popup appears.
     */
    public static boolean showAd(LifecycleOwner lifecycle, Context context, int taskType, AdPopup.OnDismissListener dismissListener) {
        PopupAdModel model = pickAd(taskType);
        if (model == null) {
            return false;
        } else {
            if (popupView != null) {
                popupView.dismiss();
            }
            com.lxj.xpopup.XPopup.Builder asyncStudentPopupView = new com.lxj.xpopup.XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasStatusBarShadow(true);

            // dismissListener is called without a null check, so callers must pass one.
            popupView = asyncStudentPopupView
                    .asCustom(new AdPopup(lifecycle, context, model, new AdPopup.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            dismissListener.onDismiss();
                        }
                    }));
            popupView.show();
            return true;
        }
    }

    public static void saveHistory(Map<String, Long> history) {
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(history));
    }

}
