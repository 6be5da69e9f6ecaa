/*
 * Shows the installed version name prefixed with "V". Tapping the check-update row sends the
 * current version name to VersionPresenter. The presenter returns the latest version through
 * showVersion, which hands it to MyUpdateManager as a JSON string. The manager either shows its
 * update dialog or reports that no newer version exists.
 */
package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.update.library.my.MyUpdateManager;
import com.zaldatia.xlibrary.utils.AppUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.mine.account.presenter.VersionPresenter;
import app.mine.account.view.VersionView;
import app.resources.LayoutIds;

/**
 * 【我的-侧边栏-关于我们】 shows the installed version and checks for a newer one on request.
 */
public class AboutUsActivity extends BaseActivityLC<VersionPresenter> implements VersionView {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_about_us;
    }

    @Override
    public void initInjects() {
        // The presenter created here is what the check-update click uses, so it must exist before
        // that row is tapped.
        mPresenter = new VersionPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvVersion)).setText("V" + AppUtils.getVersionName(this));
        findViewById(R.id.llCheckUpdate).setOnClickListener(
                v -> mPresenter.checkAppVersion("" + AppUtils.getVersionName(this)));
    }

    /**
     * Asked for by the user, so the dialog skips the ignored-version and remind-later checks.
     */
    @Override
    public void showVersion(VersionModel versionModel) {
        // checkUpdate takes a JSON string, so the parsed model is serialised back with GsonUtils.
        MyUpdateManager.checkUpdate(true, this, GsonUtils.toJson(versionModel), new MyUpdateManager.UpdateListener() {
            @Override
            public void onNoNewVersion() {
                // Only the no-update case gives feedback here; onDismiss does nothing.
                ToastUtils.showShort("已是最新版本");
            }

            @Override
            public void onDismiss() {
            }
        });
    }
}
