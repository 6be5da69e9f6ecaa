/*
 * Debug dialog that lets a tester pick one of eight API environments or set expert-mode addresses,
 * store the choice in SPUtils, and restart the app so it takes effect. onCreate checks the button
 * for the saved environment, falling back to the default from setDefaultApiEnv, and only then
 * attaches its listeners. Every change ends in switchEnv, which saves the environment, sets the
 * LoginService state to 0, shows a toast and schedules RestartApp.restart. The names written under
 * "keyApiEnv" are the same strings that EnvironmentServiceImpl compares against.
 */
package com.zaldatia.lightchain.kit.environment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

public class SwitchApiEnvDialog extends Dialog {

    /**
     * Used when "keyApiEnv" has no saved value. onCreate reads it during show(), so it must be set
     * first; if it is null and nothing is saved, no radio button is checked.
     */
    private String defaultApiEnv;

    public SwitchApiEnvDialog(@NonNull Context context) {
        super(context);
    }

    public void setDefaultApiEnv(String defaultApiEnv) {
        this.defaultApiEnv = defaultApiEnv;
    }

    /**
     * env is saved first so the restarted app reads it; an unrecognised name is still saved and
     * still restarts the app, but shows no toast.
     */
    private void switchEnv(String env) {
        SPUtils.getInstance().put("keyApiEnv", env);
        // The LoginService state is set to 0 on every switch, expert-mode toggles included.
        LoginService.getInstance().setState(0);
        dismiss();
        if ("pro".equals(env)) {
            ToastUtils.showShort("即将切换到正式环境～");
        } else if ("pre".equals(env)) {
            ToastUtils.showShort("即将切换到预生产环境(preprod)～");
        } else if ("uat".equals(env)) {
            ToastUtils.showShort("即将切换到仿真环境(testbase)～");
        } else if ("test".equals(env)) {
            ToastUtils.showShort("即将切换到测试环境(test)～");
        } else if ("test1".equals(env)) {
            ToastUtils.showShort("即将切换到测试环境(test1)～");
        } else if ("test2".equals(env)) {
            ToastUtils.showShort("即将切换到测试环境(test2)～");
        } else if ("test3".equals(env)) {
            ToastUtils.showShort("即将切换到测试环境(test3)～");
        } else if ("dev".equals(env)) {
            ToastUtils.showShort("即将切换到开发环境(dev)～");
        }
        // The restart runs 1500 ms later through a Handler on this thread, giving the toast time
        // to appear before RestartApp kills the process.
        new Handler().postDelayed(() -> RestartApp.restart(getContext()), 1500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_api_env);
        String apiEnv = SPUtils.getInstance().getString("keyApiEnv", defaultApiEnv);
        // The saved button is checked before the group listener below exists, so this initial
        // selection does not trigger switchEnv and a restart.
        if ("pro".equals(apiEnv)) {
            RadioButton proSwitch = findViewById(R.id.proSwitch);
            proSwitch.setChecked(true);
        } else if ("pre".equals(apiEnv)) {
            RadioButton preSwitch = findViewById(R.id.preSwitch);
            preSwitch.setChecked(true);
        } else if ("uat".equals(apiEnv)) {
            RadioButton uatSwitch = findViewById(R.id.uatSwitch);
            uatSwitch.setChecked(true);
        } else if ("test".equals(apiEnv)) {
            RadioButton testSwitch = findViewById(R.id.testSwitch);
            testSwitch.setChecked(true);
        } else if ("test1".equals(apiEnv)) {
            RadioButton test1Switch = findViewById(R.id.test1Switch);
            test1Switch.setChecked(true);
        } else if ("test2".equals(apiEnv)) {
            RadioButton test2Switch = findViewById(R.id.test2Switch);
            test2Switch.setChecked(true);
        } else if ("test3".equals(apiEnv)) {
            RadioButton test3Switch = findViewById(R.id.test3Switch);
            test3Switch.setChecked(true);
        } else if ("dev".equals(apiEnv)) {
            RadioButton devSwitch = findViewById(R.id.devSwitch);
            devSwitch.setChecked(true);
        }
        RadioGroup radioGroup = findViewById(R.id.apiEnvGroup);
        // Only later check changes reach this listener; choosing test2, for example, stores
        // "test2" and restarts the app. Tapping the already checked button fires no change.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.proSwitch) {
                switchEnv("pro");
            } else if (checkedId == R.id.preSwitch) {
                switchEnv("pre");
            } else if (checkedId == R.id.uatSwitch) {
                switchEnv("uat");
            } else if (checkedId == R.id.testSwitch) {
                switchEnv("test");
            } else if (checkedId == R.id.test1Switch) {
                switchEnv("test1");
            } else if (checkedId == R.id.test2Switch) {
                switchEnv("test2");
            } else if (checkedId == R.id.test3Switch) {
                switchEnv("test3");
            } else if (checkedId == R.id.devSwitch) {
                switchEnv("dev");
            }
        });
        //加高级设置
        boolean expertMode = SPUtils.getInstance().getBoolean("keyApiExpertMode", false);
        TextView expertBtn = findViewById(R.id.expertBtn);
        EditText apiUrlEdit = findViewById(R.id.apiUrlEdit);
        EditText h5UrlEdit = findViewById(R.id.h5UrlEdit);
        EditText lbIpEdit = findViewById(R.id.lbIpEdit);
        EditText lbPathEdit = findViewById(R.id.lbPathEdit);
        // The label and colour reflect expert mode as it was when the dialog opened: blue text
        // when on, grey when off.
        expertBtn.setText(expertMode ? "高级(开启)" : "高级(关闭)");
        expertBtn.setTextColor(Color.parseColor(expertMode ? "#0000FF" : "#808080"));
        // The expert button swaps the environment list for the expert form and fills its four
        // fields from the saved addresses; a missing key gives null, which shows as an empty
        // field.
        expertBtn.setOnClickListener(v -> {
            findViewById(R.id.envSetting).setVisibility(View.INVISIBLE);
            findViewById(R.id.expertSetting).setVisibility(View.VISIBLE);
            String expertUrl = SPUtils.getInstance().getString("keyApiExpertUrl", null);
            String expertH5Url = SPUtils.getInstance().getString("keyApiExpertH5Url", null);
            String expertLbIp = SPUtils.getInstance().getString("keyApiExpertLbIp", null);
            String expertLbPath = SPUtils.getInstance().getString("keyApiExpertLbPath", null);
            apiUrlEdit.setText(expertUrl);
            h5UrlEdit.setText(expertH5Url);
            lbIpEdit.setText(expertLbIp);
            lbPathEdit.setText(expertLbPath);
            // The hint is shown only if expert mode was on when the dialog opened. Editing the
            // fields saves nothing by itself, because values are stored only when the switch turns
            // on.
            if (expertMode) {
                findViewById(R.id.updateHint).setVisibility(View.VISIBLE);
            }
        });
        Switch expertSwitch = findViewById(R.id.expertSwitch);
        // The switch is set before its listener is attached, so restoring the saved state neither
        // saves nor restarts.
        expertSwitch.setChecked(expertMode);
        expertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Turning the switch on stores whatever the four fields hold at that moment, so
                // blank fields are stored as empty strings.
                SPUtils.getInstance().put("keyApiExpertMode", true);
                SPUtils.getInstance().put("keyApiExpertUrl", apiUrlEdit.getText().toString());
                SPUtils.getInstance().put("keyApiExpertH5Url", h5UrlEdit.getText().toString());
                SPUtils.getInstance().put("keyApiExpertLbIp", lbIpEdit.getText().toString());
                SPUtils.getInstance().put("keyApiExpertLbPath", lbPathEdit.getText().toString());
            } else {
                // Turning it off clears the four saved addresses, so the form shows empty fields
                // when next opened.
                SPUtils.getInstance().put("keyApiExpertMode", false);
                SPUtils.getInstance().remove("keyApiExpertUrl");
                SPUtils.getInstance().remove("keyApiExpertH5Url");
                SPUtils.getInstance().remove("keyApiExpertLbIp");
                SPUtils.getInstance().remove("keyApiExpertLbPath");
            }
            // In both cases the current environment is saved again and switchEnv restarts the app,
            // so the expert change takes effect without choosing an environment.
            String env = SPUtils.getInstance().getString("keyApiEnv", defaultApiEnv);
            switchEnv(env);
        });
    }

}
