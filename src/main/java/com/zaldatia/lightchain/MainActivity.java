/*
 * Hosts the four bottom-tab pages (home, creative, explore, mine) in one container, and switches
 * between them when the radio group's checked item changes: every fragment already added is
 * hidden, then the chosen one is shown or added. Intents and deep links choose the starting tab
 * through handleIntent, and LoginStateListener callbacks reset the ad history and the login bar. A
 * chain of dialogs runs in order: the notification prompt or update dialog, then the tab popup ad,
 * then, when no ad shows, the presenter's activity load, which may open a login prompt. The
 * updateShowing and popupShowing flags keep these dialogs from stacking. EventBus messages open
 * the right drawer, swap the home tab icon and slide the hover image in or out.
 */
package com.zaldatia.lightchain;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zaldatia.lightchain.base.model.ActivityModel;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.bumptech.glide.Glide;
import com.zaldatia.lightchain.base.model.PopupAdvertising;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.track.TrackModel;
import com.zaldatia.lightchain.base.track.TrackUtils;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeFragment;
import com.zaldatia.lightchain.home.view.explore.ExploreFragment;
import com.zaldatia.lightchain.home.view.home.HomeFragment;
import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.lightchain.mine.view.AboutUsActivity;
import com.zaldatia.lightchain.mine.view.BindingAccountActivity;
import com.zaldatia.lightchain.mine.view.NotificationSettingActivity;
import com.zaldatia.lightchain.mine.view.fragment.MineToolFragment;
import com.zaldatia.lightchain.receiver.AMModel;
import com.zaldatia.lightchain.shop.view.H5WebActivity;
import com.zaldatia.lightchain.view.dialog.AdPopup;
import com.zaldatia.update.library.my.MyUpdateManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.AppUtils;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.dialog.BaseViewDialog;
import app.helper.NotificationUtils;
import app.helper.UserInfoCache;
import app.ui.dialog.OkCancelBottomDialog;
import app.login.onekey.OneKeyLoginUtils;
import app.presenter.MainPresenter;
import app.presenter.view.MainView;
import app.ad.popup.AdPopupManager;
import app.ad.popup.PermissionRequester;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
@Route(path = "/lightchain/home")
public class MainActivity extends BaseActivityLC<MainPresenter> implements MainView, LoginStateListener {

    /**
     * Points to whichever of the four fragment fields is visible, and the tab logic compares it by
     * identity. It stays null until a tab is first checked, which handleIntent does during init.
     */
    public Fragment currentFragment;
    /**
     * Each tab fragment is created the first time its tab is chosen and is then kept, hidden and
     * shown instead of replaced, so its state survives tab switches.
     */
    public HomeFragment homeFragment;
    public CreativeIdeaHomeFragment creativeFragment;
    public ExploreFragment exploreFragment;
    public MineToolFragment mineFragment;


    /**
     * Its checked-change listener, set in init, switches the page for every check, whether it
     * comes from a user tap, handleIntent, setSelectdFragment or the mine-tab fallback.
     */
    @BindView(R.id.rd_group)
    public RadioGroup rgBottom;
    @BindView(R.id.navigation_home)
    public RadioButton rbHome;
    @BindView(R.id.navigation_creative)
    public RadioButton rbCreative;
    /**
     * Its tag holds a pending explore sub-page index taken from intents or deep links.
     * selectExploreTab uses it and then resets it to -1.
     */
    @BindView(R.id.navigation3)
    public RadioButton rbExplore;
    @BindView(R.id.navigation_mine)
    public RadioButton rbMine;
    @BindView(R.id.fl_container)
    public FrameLayout contentFl;

    /**
     * updateLoginBar shows this bar only to signed-out users on the home, creative or explore tab,
     * and hides it for the rest of a day once it has been dismissed.
     */
    @BindView(R.id.loginBarLL)
    public LinearLayout loginBarLL;

    /**
     * init locks it closed so it cannot be swiped open. The "open" message and OpenRightMenu open
     * it and unlock it.
     */
    @BindView(R.id.drawerLayout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.right_menu)
    public LinearLayout rightMenu;

    /**
     * Each animator is created the first time it is used and then reused with new start and end
     * values. Whichever one starts cancels the other if it is running.
     */
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    /**
     * The two animators move this image in and out by changing its rightMargin in RelativeLayout
     * params.
     */
    @BindView(R.id.hover_iv)
    public ImageView hoverIv;

    /**
     * True while the version update dialog is open. It stops onResume and the notification-dialog
     * dismiss from requesting another update check.
     */
    public boolean updateShowing;
    /**
     * Follows the home feed's scroll state from the HomePageTopTrue and HomePageTopFalse messages.
     * It decides whether re-tapping the home tab refreshes the feed or loads more.
     */
    public boolean homePageTop;
    /**
     * The latest hover ad from showHoverAd. A click on the hover image opens its skip link.
     */
    public PopupAdvertising advertising;

    /**
     * requestPermissions passes this list to the requester with request code 100.
     */
    public List<String> permissions = new ArrayList<>();
    public PermissionRequester permissionManager = null;

    /**
     * Set once the login prompt for an activity has been opened, so showActivity opens it at most
     * once per instance of this page.
     */
    public boolean activityShown = false;

    /**
     * Ad positions already shown. showAdPopup skips any position listed here, and login or logout
     * clears the list so ads can appear again.
     */
    public List<Integer> shownAdIds = new ArrayList<>();
    /**
     * True from the moment an ad popup is shown until its dismiss listener runs.
     */
    public boolean popupShowing = false;
    /**
     * Set to true when the show animation starts and to false when the hide animation starts. Each
     * animation method returns early if the image is already in the state it asks for.
     */
    public boolean hoverShown = false;

    /**
     * These static accessors let other code that holds a MainActivity read or write its dialog
     * flags; each setter returns the value it just stored.
     */
    public static boolean isUpdateShowing(MainActivity activity) {
        return activity.updateShowing;
    }

    public static boolean setUpdateShowing(MainActivity activity, boolean showing) {
        activity.updateShowing = showing;
        return activity.updateShowing;
    }

    public static boolean isPopupShowing(MainActivity activity) {
        return activity.popupShowing;
    }

    public static boolean setPopupShowing(MainActivity activity, boolean showing) {
        activity.popupShowing = showing;
        return activity.popupShowing;
    }

    public static BasePresenter presenterOf(MainActivity activity) {
        return activity.mPresenter;
    }

    /**
     * The update dialog's dismiss calls this to go on to the tab popup ads.
     */
    public static void checkPopups(MainActivity activity) {
        activity.showTabAds();
    }

    /**
     * 页面处理
     */
    public final void handleIntent(Intent intent) {
        // With no data URI, the int extra "type" picks the tab: 0 is home, 1 explore, 2 creative
        // and 4 mine. Any other value, including 3, falls back to home.
        Uri uri = intent.getData();
        if (uri == null) {
            int index = intent.getIntExtra("type", 0);
            if (index == 0) {
                rbHome.setChecked(true);
            } else if (index == 1) {
                // If explore is not checked yet, the tabIndex extra (default -1) is stored as the
                // tag, and checking the button makes the listener call selectExploreTab. If
                // explore is already checked, checking it fires no change, so selectExploreTab is
                // called directly with the tag it already has.
                if (!rbExplore.isChecked()) {
                    int tab = intent.getIntExtra("tabIndex", -1);
                    rbExplore.setTag(tab);
                    rbExplore.setChecked(true);
                } else {
                    selectExploreTab();
                }
            } else if (index == 2) {
                rbCreative.setChecked(true);
            } else if (index == 4) {
                rbMine.setChecked(true);
            } else {
                rbHome.setChecked(true);
            }
        } else {
            String str = uri.toString();
            // For the home deep link, the page query parameter overrides the type extra. An empty
            // page gives index 0. A page that is not a number makes the parse throw before the
            // assignment, so the type extra's value stays; for example ?page=1 opens explore,
            // while ?page=abc keeps the extra.
            if (str.startsWith("lightchain://home/index")) {
                int index = intent.getIntExtra("type", 0);
                String pageStr = uri.getQueryParameter("page");
                try {
                    index = !TextUtils.isEmpty(pageStr) ? Integer.parseInt(pageStr) : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (index == 0) {
                    rbHome.setChecked(true);
                } else if (index == 1) {
                    if (!rbExplore.isChecked()) {
                        int tab = intent.getIntExtra("tabIndex", -1);
                        rbExplore.setTag(tab);
                        rbExplore.setChecked(true);
                    } else {
                        selectExploreTab();
                    }
                } else if (index == 2) {
                    rbCreative.setChecked(true);
                } else if (index == 4) {
                    rbMine.setChecked(true);
                } else {
                    rbHome.setChecked(true);
                }
            } else if (str.startsWith("lightchain://discover/index")) {//切换至探索页面
                try {
                    String pageStr = uri.getQueryParameter("tab");
                    if (!TextUtils.isEmpty(pageStr)) {
                        int tab = Integer.parseInt(pageStr);
                        rbExplore.setTag(tab);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                rbExplore.setChecked(true);
            }
        }
    }

    /**
     * Maps the visible fragment to the page label sent as sourcePage in tab reports. It returns an
     * empty string when no page is shown, or when the current fragment matches none of the four.
     */
    public final String currentPageName() {
        if (currentFragment == null) {
            return "";
        }
        if (currentFragment == homeFragment) {
            return "首页";
        }
        if (currentFragment == creativeFragment) {
            return "定制页面";
        }
        if (currentFragment == exploreFragment) {
            return "探索页面";
        }
        if (currentFragment == mineFragment) {
            return "我的页面";
        }
        return "";
    }

    @Override
    public void onDestroy() {
        // The exit track event is added before super.onDestroy. Pending reports are then uploaded
        // and tracking is released, and removing the login listener stops callbacks from reaching
        // this finished activity.
        TrackUtils.addTrack(new TrackModel().seteType("103"));
        super.onDestroy();
        ReportManager.report("1.63");
        ReportManager.uploadAll();
        TrackUtils.release();
        LoginService.getInstance().removeListener(this);
    }

    @Override
    public void onLogout() {//退出登录
        // Clearing both shown-ad records lets popups appear again after the login state changes.
        // Logout also sends the user back to the home tab, which onLogin does not do.
        shownAdIds.clear();
        AdPopupManager.clearHistory();
        updateLoginBar();
        TrackUtils.addHeader();
        rbHome.setChecked(true);
    }

    @Override
    public void onLogin() {//登录成功
        shownAdIds.clear();
        AdPopupManager.clearHistory();
        updateLoginBar();
        TrackUtils.addHeader();
    }

    public void onLoginCancel() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjects() {
        // This flag turns on EventBus registration, which the @Subscribe methods need in order to
        // receive events. The presenter must exist before init, because init calls it.
        isRegisterEventBus = true;
        mPresenter = new MainPresenter(this);
    }

    public final void requestPermissions() {
        // The request runs at most once every 7 days. The time is saved before asking, so a denied
        // or interrupted request also waits the full period; for example, a request made 3 days
        // earlier leaves about 259200000 ms, which is below 604800000, so this returns at once.
        long lastRequestTime = SPUtils.getInstance().getLong("lastQequestPermissionTime");
        if (lastRequestTime > 0 && System.currentTimeMillis() - lastRequestTime < 604800000) {//7天是 604800000
            Logg.e("time=" + (System.currentTimeMillis() - lastRequestTime));
            return;
        }
        SPUtils.getInstance().put("lastQequestPermissionTime", System.currentTimeMillis());
        // On API levels below 23 only the timestamp is saved. Both callbacks store the push device
        // id, whether the permission was granted or denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionManager.requestPermissions(permissions, 100, new PermissionRequester.PermissionCallback() {
                @Override
                public void onGranted(Activity activity) {
                    Logg.d("DeviceId", PushServiceFactory.getCloudPushService().getDeviceId());
                    SPUtils.getInstance().put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
                }

                @Override
                public void onDenied() {
                    Logg.d("DeviceId", PushServiceFactory.getCloudPushService().getDeviceId());
                    SPUtils.getInstance().put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
                }

            });
        }
    }

    @Override
    public void showActivity(ActivityModel activityModel) {
        // An activity needs both an id and an image. It is offered only on the home tab, only once
        // per instance, and only to a signed-out user.
        if (activityModel == null || TextUtils.isEmpty(activityModel.getActivityId()) || TextUtils.isEmpty(activityModel.getActivityImg())) {
            return;
        }

        if (currentFragment != homeFragment || activityShown) {//非首页不显示
            return;
        }

        if (LoginService.getInstance().hasSession()) {//已登录不显示
            return;
        }
        activityShown = true;
        Map<String, String> params = new HashMap<>();
        // The extra image URL goes to the login flow as a one-element JSON array under picUrls.
        List<String> urlList = new ArrayList<>();
        urlList.add(activityModel.getActivityAdditionImg());
        params.put("picUrls", GsonUtils.toJson(urlList));
        // The observer is tied to this activity. After a successful login it clears the saved
        // last-show time and reports the activity id.
        LoginService.getInstance().observe(this, new LoginObserver() {
            @Override
            public void onLoggedIn(boolean justLoggedIn) {
                ToastUtils.showShort("登录成功");
                SPUtils.getInstance().remove("lastShowActivityModelTime");
                //埋点
                ReportManager.create("3.10").add("activityId", activityModel.getActivityId()).submit();
            }
        }).login("3.9", params);
    }

    /**
     * A failed activity load leaves nothing on screen: the login prompt only opens on success.
     */
    @Override
    public void hideActivity() {
    }

    @Override
    public void showVersion(VersionModel versionModel) {
        // The flag is set before the dialog opens, so onResume and the notification dismiss skip
        // their update checks. Dismissing the dialog clears the flag and moves on to the tab popup
        // ads; the no-new-version callback does nothing.
        updateShowing = true;
        MyUpdateManager.checkUpdate(false, MainActivity.this, GsonUtils.toJson(versionModel), new MyUpdateManager.UpdateListener() {
            @Override
            public void onDismiss() {
                updateShowing = false;
                checkPopups(MainActivity.this);
            }

            @Override
            public void onNoNewVersion() {
            }

        });
    }

    @Override
    public void hideUpdateProgress() {
        showTabAds();
    }

    /**
     * When there are no popup ads, the chain goes straight to the login prompt check. When ads
     * have loaded, showTabAds runs again and now finds them.
     */
    @Override
    public void onPopupAdsEmpty() {
        checkLoginPrompt();
    }

    @Override
    public void onPopupAdsLoaded() {
        showTabAds();
    }

    /**
     * Only when home is visible and the user is signed out does it ask the presenter to load the
     * activity.
     */
    public final void checkLoginPrompt() {
        if (currentFragment != homeFragment || LoginService.getInstance().hasSession()) {
            return;//不是首页或者已登录，不用弹框
        }
        mPresenter.loadActivity();
    }

    /**
     * Each position is shown at most once until shownAdIds is cleared. The flag and the record are
     * updated only when AdPopupManager reports that an ad was actually shown.
     */
    public final boolean showAdPopup(int postion) {
        if (shownAdIds.contains(postion)) {
            return false;
        }
        boolean show = AdPopupManager.showAd(MainActivity.this, MainActivity.this, postion, new AdPopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupShowing = false;
            }
        });
        if (show) {
            popupShowing = true;
            shownAdIds.add(postion);
        }
        return show;
    }

    /**
     * If no ads are cached yet, it asks the presenter to load them for this app version and stops
     * there.
     */
    public final void showTabAds() {
        if (!AdPopupManager.hasAds()) {
            mPresenter.loadPopupAds(AppUtils.getVersionName(this));
            return;
        }
        int position;
        // Each tab has its own ad position: creative 1, home 2, explore 3. The mine tab has none,
        // so there the chain stops with no login prompt.
        if (currentFragment == homeFragment) {
            position = 2;
        } else if (currentFragment == creativeFragment) {
            position = 1;
        } else if (currentFragment == exploreFragment) {
            position = 3;
        } else {
            return;//我的页面不弹窗
        }
        boolean show = showAdPopup(position);
        // The login prompt check runs only when no ad was shown and no popup is still open, so the
        // two dialogs never stack.
        if (show || popupShowing) {

        } else {//广告窗口不显示，再检查活动弹窗
            checkLoginPrompt();
        }
    }

    /**
     * Uses a pending sub-page index only while explore is visible. A null tag or a negative value,
     * such as the -1 default, does nothing; a tag of 2 selects page 2 and is then reset to -1, so
     * the same index is not applied twice.
     */
    public final void selectExploreTab() {
        if (currentFragment == exploreFragment) {
            Object obj = rbExplore.getTag();
            if (obj == null) {
                return;
            }
            int position = (int) obj;
            if (position >= 0) {
                exploreFragment.setPageIndex(position);
                rbExplore.setTag(-1);
                Object tag = rbExplore.getTag();
                if (tag != null) {
                    ((Integer) tag).intValue();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pressing back twice exits. The first press, or any press more than 2000 ms after the
        // last one, only shows a toast and records the time. Because lastBackPressTime starts at
        // 0, the very first press always just warns.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.showShort("再次返回退出轻链");
            lastBackPressTime = currentTime;
            return;
        }
        ToastUtils.cancel();
        super.onBackPressed();
    }

    public long lastBackPressTime = 0;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init(Bundle savedInstanceState) {
        // A failure in one-key login setup is caught and logged, so it cannot stop the page from
        // starting.
        try {
            OneKeyLoginUtils.initOneKeyLogin(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After the activity is recreated, the fragment manager restores old fragments that the
        // null fields here do not point to. Removing them avoids stacked copies in the container,
        // since the tabs then create fresh ones.
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
        // The requester must exist before requestPermissions uses it.
        permissionManager = new PermissionRequester(this);
        requestPermissions();
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // The hover image starts at a 16dp right margin, the same resting value the hide animation
        // returns to.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hoverIv.getLayoutParams();
        layoutParams.rightMargin = SmartUtil.dp2px(16.0F);
        hoverIv.setLayoutParams(layoutParams);

        homePageTop = true;


        // The touch listeners return false, so the normal click and check still happen. At
        // ACTION_UP a tab is still checked only if it was already selected, so this code runs only
        // on a re-tap. Re-tapping home refreshes the feed when it has scrolled away from the top,
        // and otherwise loads more.
        rbHome.setOnTouchListener((v, event) -> {
            if (MotionEvent.ACTION_UP == event.getAction() && rbHome.isChecked()) {
                ReportManager.create("x19.1").add("sourcePage", currentPageName()).submit();
                if (!homePageTop) {
                    homePageTop = true;
                    homeFragment.refreshCurrentPage();
                } else {
                    homeFragment.loadMoreCurrentPage();
                }
            }
            return false;
        });
        rbCreative.setOnTouchListener((v, event) -> {
            if (MotionEvent.ACTION_UP == event.getAction() && rbCreative.isChecked()) {
                ReportManager.create("x19.2").add("sourcePage", currentPageName()).submit();
            }
            return false;
        });
        rbExplore.setOnTouchListener((v, event) -> {
            if (MotionEvent.ACTION_UP == event.getAction() && rbExplore.isChecked()) {
                ReportManager.create("x19.3").add("sourcePage", currentPageName()).submit();
                // Re-tapping explore also posts an event that asks the shop page to refresh.
                BusEvent.post("refreshShopFragment");
            }
            return false;
        });
        rbMine.setOnTouchListener((v, event) -> {
            if (MotionEvent.ACTION_UP == event.getAction() && rbMine.isChecked()) {
                ReportManager.create("x19.4").add("sourcePage", currentPageName()).submit();
            }
            return false;
        });
        // Clearing the check before adding the listener means the first check from handleIntent
        // always counts as a change, so the first page is created.
        rgBottom.clearCheck();
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {

            // Every existing fragment is hidden, each in its own transaction, before the chosen
            // one is shown or added to fl_container. commitAllowingStateLoss lets these commits go
            // through even after the state has been saved.
            int id = checkedId;
            if (homeFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
            }
            if (creativeFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(creativeFragment).commitAllowingStateLoss();
            }
            if (exploreFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(exploreFragment).commitAllowingStateLoss();
            }
            if (mineFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(mineFragment).commitAllowingStateLoss();
            }

            if (id == R.id.navigation_home) {
                // currentPageName runs before currentFragment changes, so sourcePage names the
                // page being left.
                ReportManager.create("x19.1").add("sourcePage", currentPageName()).submit();
                // A newly added home fragment does not trigger showTabAds; only returning to an
                // existing one does.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, homeFragment).commitAllowingStateLoss();
                    currentFragment = homeFragment;
                } else {
                    getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
                    currentFragment = homeFragment;
                    showTabAds();
                }
            } else if (id == R.id.navigation_creative) {
                ReportManager.create("x19.2").add("sourcePage", currentPageName()).submit();
                if (creativeFragment == null) {
                    creativeFragment = new CreativeIdeaHomeFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, creativeFragment).commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction().show(creativeFragment).commitAllowingStateLoss();
                }
                currentFragment = creativeFragment;
                showTabAds();
            } else if (id == R.id.navigation3) {
                ReportManager.create("x19.3").add("sourcePage", currentPageName()).submit();

                ReportManager.report("27.0");
                // These extra reports depend on the page being left: one for home, one for mine,
                // none for creative.
                if (currentFragment == homeFragment) {
                    ReportManager.report("3.6-27");
                } else if (currentFragment == mineFragment) {
                    ReportManager.report("18.6-27");
                }
                if (exploreFragment == null) {
                    exploreFragment = new ExploreFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, exploreFragment).commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction().show(exploreFragment).commitAllowingStateLoss();
                }
                currentFragment = exploreFragment;
                showTabAds();
                selectExploreTab();
            } else if (id == R.id.navigation_mine) {
                ReportManager.create("x19.4").add("sourcePage", currentPageName()).submit();
                // preFragment remembers the page being left. If checkToken fails, that page's
                // button is checked again, which runs this listener again and shows it;
                // updateLoginBar is skipped on the failed pass. If there was no earlier page, the
                // mine page stays shown.
                Fragment preFragment = currentFragment;
                if (mineFragment == null) {
                    mineFragment = new MineToolFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mineFragment).commitAllowingStateLoss();
                    currentFragment = mineFragment;
                } else {
                    getSupportFragmentManager().beginTransaction().show(mineFragment).commitAllowingStateLoss();
                    currentFragment = mineFragment;
                }
                if (!LoginService.getInstance().checkToken("18.0-2")) {
                    if (preFragment == homeFragment) {
                        rbHome.setChecked(true);
                    } else if (preFragment == creativeFragment) {
                        rbCreative.setChecked(true);
                    } else if (preFragment == exploreFragment) {
                        rbExplore.setChecked(true);
                    }
                    return;
                }
                ReportManager.report("18.0");
            }
            // Every completed switch refreshes the login bar, because whether it shows depends on
            // the current tab.
            updateLoginBar();
        });
        // handleIntent checks a tab, which runs the listener above, so it must come after the
        // listener is set.
        handleIntent(getIntent());
        LoginService.getInstance().addListener(this);
        mPresenter.loadMyHome();
        mPresenter.loadHoverAd();
        // When the notification dialog closes, the update check runs unless an update dialog or an
        // ad popup is already open.
        NotificationUtils.setOnDismissListener(new BaseViewDialog.DismissListener() {
            @Override
            public void onDismiss() {
                if (updateShowing || popupShowing) {
                    return;
                }
                mPresenter.checkUpdate("" + AppUtils.getVersionName(MainActivity.this));
            }
        });
    }

    /**
     * Signed-in users never see the bar. For signed-out users it shows on home, creative and
     * explore unless lastSeenLoginBarDay equals today's yyyy-MM-dd string, so a dismissal hides it
     * until the date string changes the next day.
     */
    public final void updateLoginBar() {
        boolean show = false;
        if (LoginService.getInstance().hasSession()) {
            show = false;
        } else {//未登录
            if (currentFragment == homeFragment || currentFragment == exploreFragment || currentFragment == creativeFragment) {
                show = true;//首页和探索定制
            } else {
                show = false;
            }
            if (show) {
                String lastDay = SPUtils.getInstance().getString("lastSeenLoginBarDay");
                if (!TextUtils.isEmpty(lastDay)) {//当天收到过登录条
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if (today.equals(lastDay)) {
                        show = false;
                    }
                }
            }

        }
        loginBarLL.setVisibility(show ? View.VISIBLE : View.GONE);
        // The home fragment is told whether the bar is visible, but only when home is the current
        // page.
        if (currentFragment != null && currentFragment == homeFragment) {
            homeFragment.onVisibleChanged(show);
        }
    }

    @OnClick({R.id.notification_rb, R.id.account_rb, R.id.aboutus_rb, R.id.suggestion_rb, R.id.hover_iv, R.id.loginImg, R.id.logout_rb, R.id.hideLoginBarImg})
    public void onClick(View view) {
        // After any click handled here, including the hover image and the login bar buttons, the
        // drawer is closed.
        switch (view.getId()) {
            case R.id.notification_rb:
                startActivity(new Intent(this, NotificationSettingActivity.class));
                break;
            case R.id.account_rb:
                startActivity(new Intent(this, BindingAccountActivity.class));
                break;
            case R.id.aboutus_rb:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.suggestion_rb:
                ARouter.getInstance().build("/mine/mine/contact").navigation();
                break;
            case R.id.hover_iv:
                openAdvertisement(advertising);
                break;
            case R.id.loginImg:
                LoginService.getInstance().toLogin();
                break;
            // Storing today's date makes updateLoginBar hide the bar until the date changes.
            case R.id.hideLoginBarImg://今天不再提醒
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                SPUtils.getInstance().put("lastSeenLoginBarDay", today);
                updateLoginBar();
                break;
            case R.id.logout_rb:
                // Only the confirm listener acts: it sets the login service state to 0.
                new OkCancelBottomDialog(MainActivity.this, "确定要退出吗？", "确定")
                        .setConfirmListener(() -> {
                            LoginService.getInstance().setState(0);
                        })
                        .show();
                break;
            default:
                break;
        }
        mDrawerLayout.closeDrawers();

    }

    /**
     * Returns early if the image is already hidden or a hide is running. A running show is
     * cancelled so the two animators never fight over the margin. The hide always ends at 16dp but
     * starts from the current margin, so a hide that interrupts a show starts mid-slide.
     */
    public final void startHideAnim(int currentMargin) {
        if (!hoverShown) {
            Logg.d("scroll", "startHideAnim ignore 1 ");
            return;
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {//不用隐藏
            Logg.d("scroll", "startHideAnim ignore 2");
            return;
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            Logg.d("scroll", "showAnim cancel ============2");
            showAnimator.cancel();
        }
        if (hideAnimator == null) {
            // hoverShown turns false when the hide starts rather than when it ends, so a show
            // request during the hide is accepted at once.
            hideAnimator = ValueAnimator.ofInt(currentMargin, SmartUtil.dp2px(16.0F));
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (hoverIv == null) {
                        return;
                    }
                    int rightMargin = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hoverIv.getLayoutParams();
                    layoutParams.rightMargin = rightMargin;
                    hoverIv.setLayoutParams(layoutParams);
                }
            });
            hideAnimator.setDuration(500);
        } else {
            hideAnimator.setIntValues(currentMargin, SmartUtil.dp2px(16.0F));
        }

        hideAnimator.start();
        hoverShown = false;
        Logg.d("scroll", "hideAnim start------------------1");
    }

    /**
     * Mirrors startHideAnim: it returns if the image is already shown or a show is running, and it
     * cancels a running hide.
     */
    public final void startShowAnim(int currentMargin) {
        if (hoverShown) {// 如果已经显示，则直接返回
            Logg.d("scroll", "startShowAnim ignore 1");
            return;
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            Logg.d("scroll", "startShowAnim ignore 2");
            return;
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            Logg.d("scroll", "hideAnim stop-----------------2");
            hideAnimator.cancel();
        }

        if (showAnimator == null) {
            // Show moves rightMargin from currentMargin to -SmartUtil.dp2px(16.0F) - currentMargin. Hide
            // returns it to SmartUtil.dp2px(16.0F), the same value init sets.
            showAnimator = ValueAnimator.ofInt(currentMargin, -SmartUtil.dp2px(16.0F) - currentMargin);
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int rightMargin = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hoverIv.getLayoutParams();
                    layoutParams.rightMargin = rightMargin;
                    hoverIv.setLayoutParams(layoutParams);
                }
            });
            showAnimator.setDuration(500);
        } else {
            // For example, if 16dp is 48px and the image rests at 48, the show runs from 48 to
            // -96.
            showAnimator.setIntValues(currentMargin, -SmartUtil.dp2px(16.0F) - currentMargin);
        }
        showAnimator.start();
        hoverShown = true;
        Logg.d("scroll", "showAnim start ===============1");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lifting or cancelling a touch on this activity hides the hover image by passing
        // DYNAMIC_SCROLL_STATE_IDLE through the same handler.
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            onMessageEvent(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_IDLE));
        }
        return super.onTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent event) {
        // The margin is read once here and becomes the start value of whichever animation runs.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hoverIv.getLayoutParams();
        // Scrolling shows the hover image and idle hides it; other codes are ignored.
        if (event.getCode() == BusEvent.DYNAMIC_SCROLL_STATE_ING) {
            startShowAnim(layoutParams.rightMargin);
        } else if (event.getCode() == BusEvent.DYNAMIC_SCROLL_STATE_IDLE) {
            startHideAnim(layoutParams.rightMargin);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each known string is checked on its own. HomePageTopFalse switches the home icon to
        // navigation_btn0 and clears homePageTop, so the next home re-tap refreshes the feed;
        // HomePageTopTrue restores the normal icon. The publish message offers the notification
        // prompt.
        if (event != null) {
            if (event.getData().equals("open")) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
            }
            if (event.getData().equals("HomePageTopFalse")) {
                homePageTop = false;
                Drawable drawable = getResources().getDrawable(R.drawable.navigation_btn0);
                rbHome.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            }
            if (event.getData().equals("HomePageTopTrue")) {
                homePageTop = true;
                Drawable drawable = getResources().getDrawable(R.drawable.navigation_home);
                rbHome.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            }
            if (event.getData().equals("发布成功")) {
                NotificationUtils.showNotificationTips(this, "开启消息通知，互动回复不再错过");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this already-running instance goes through the same tab selection as
        // startup.
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopHome(Activity ac) {
        if (ac instanceof H5WebActivity) {
            rbExplore.setChecked(true);//切换到发现tab
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // While the notification dialog is open this does nothing, and that dialog's dismiss
        // listener runs the update check instead.
        if (NotificationUtils.dialogShowing) {
            return;
        }
        boolean isFirstInApp = SPUtils.getInstance().getBoolean("isFirstInApp", true);
        // On first launch the flag is cleared and the notification prompt is tried. The update
        // check runs now only if the prompt did not appear, and never while an update dialog or ad
        // popup is open.
        if (isFirstInApp) {//显示通知弹窗
            SPUtils.getInstance().put("isFirstInApp", false);
            boolean show = NotificationUtils.showNotificationTips(this, "\"轻链\"想给你发送通知,\"通知\"可能包括提醒、声音和图标标记");
            if (show) {

            } else {
                if (!updateShowing && !popupShowing) {// 防止重复展示更新弹框
                    mPresenter.checkUpdate("" + AppUtils.getVersionName(MainActivity.this));
                }
            }
        } else {
            if (!updateShowing && !popupShowing) {// 防止重复展示更新弹框
                mPresenter.checkUpdate("" + AppUtils.getVersionName(MainActivity.this));
            }
        }

    }

    @Override
    public void showCustomerDetail(CustomerDetailModel detailModel) {
        // Copies the profile fields into the account store under headImg, nickName and imgTag.
        // showMyHome writes the same keys from the my-page data.
        Map<String, String> params = new HashMap<>();
        params.put("headImg", detailModel.getHeadImgUrl());
        params.put("nickName", detailModel.getNickName());
        params.put("imgTag", detailModel.getImgTag());
        AccountService.getInstance().putAll(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void am(AMModel amModel) {
        // A designer-change message reloads the customer detail, but only when a session exists.
        if (amModel.IsDesignerChange() &&
                LoginService.getInstance().hasSession()
        ) {
            mPresenter.loadCustomerDetail(UserInfoCache.getUserId());
        }
    }

    @Override
    public void showHoverAd(PopupAdvertising advertising) {
        // Keeps the ad so the image's click handler can open it, makes the image visible and loads
        // its picture with Glide.
        this.advertising = advertising;
        hoverIv.setVisibility(View.VISIBLE);
        Glide.with(this).load(advertising.getHoverImageUrl()).into(hoverIv);
    }

    public final void openAdvertisement(PopupAdvertising advertising) {
        // Opens the web route with the ad's skipLink as the path extra.
        ARouter.getInstance().build("/shop/web/title").withString("path", advertising.skipLink).navigation();
    }

    @Override
    public void showMyHome(MyPageVO vo) {
        Map<String, String> params = new HashMap<>();
        params.put("headImg", vo.getHeadImg());
        params.put("nickName", vo.getNickName());
        params.put("imgTag", vo.getImgTag());
        AccountService.getInstance().putAll(params);
    }

    /**
     * Opens the right-hand menu drawer and lets it be swiped, as the "open" message does.
     */
    public void OpenRightMenu() {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
    }

    /**
     * Checks the bottom tab at this index (0 home, 1 creative, 2 explore, 3 mine); the tab
     * listener then shows its page.
     */
    public void setSelectdFragment(int index) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        new RadioButton[]{rbHome, rbCreative, rbExplore, rbMine}[index].setChecked(true);
    }

    /**
     * Runs the same page switch as the radio group listener for a given button id, but does not
     * change which button is checked. On the mine-tab fallback it does check a button, and that
     * check then runs the listener as well.
     */
    public void switchTab(int groupId) {
        if (homeFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        }
        if (creativeFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(creativeFragment).commitAllowingStateLoss();
        }
        if (exploreFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(exploreFragment).commitAllowingStateLoss();
        }
        if (mineFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mineFragment).commitAllowingStateLoss();
        }

        if (groupId == R.id.navigation_home) {
            ReportManager.create("x19.1").add("sourcePage", currentPageName()).submit();
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, homeFragment).commitAllowingStateLoss();
                currentFragment = homeFragment;
            } else {
                getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
                currentFragment = homeFragment;
                showTabAds();
            }
        } else if (groupId == R.id.navigation_creative) {
            ReportManager.create("x19.2").add("sourcePage", currentPageName()).submit();
            if (creativeFragment == null) {
                creativeFragment = new CreativeIdeaHomeFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, creativeFragment).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().show(creativeFragment).commitAllowingStateLoss();
            }
            currentFragment = creativeFragment;
            showTabAds();
        } else if (groupId == R.id.navigation3) {
            ReportManager.create("x19.3").add("sourcePage", currentPageName()).submit();

            ReportManager.report("27.0");
            if (currentFragment == homeFragment) {
                ReportManager.report("3.6-27");
            } else if (currentFragment == mineFragment) {
                ReportManager.report("18.6-27");
            }
            if (exploreFragment == null) {
                exploreFragment = new ExploreFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, exploreFragment).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().show(exploreFragment).commitAllowingStateLoss();
            }
            currentFragment = exploreFragment;
            showTabAds();
            selectExploreTab();
        } else if (groupId == R.id.navigation_mine) {
            ReportManager.create("x19.4").add("sourcePage", currentPageName()).submit();
            Fragment preFragment = currentFragment;
            if (mineFragment == null) {
                mineFragment = new MineToolFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mineFragment).commitAllowingStateLoss();
                currentFragment = mineFragment;
            } else {
                getSupportFragmentManager().beginTransaction().show(mineFragment).commitAllowingStateLoss();
                currentFragment = mineFragment;
            }
            if (!LoginService.getInstance().checkToken("18.0-2")) {
                if (preFragment == homeFragment) {
                    rbHome.setChecked(true);
                } else if (preFragment == creativeFragment) {
                    rbCreative.setChecked(true);
                } else if (preFragment == exploreFragment) {
                    rbExplore.setChecked(true);
                }
                return;
            }
            ReportManager.report("18.0");
        }
        updateLoginBar();
    }
}
