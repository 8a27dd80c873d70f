/*
 * Settings screen for the app's dark theme. It has a manual night-mode switch and an automatic
 * switch; on Android 9+ the automatic switch offers either following the system setting or a
 * start/end timer, and below Android 9 it offers only the timer. initView rebuilds the row states
 * from the "night_mode" and "NIGHT_TIMER_PERIOD" preferences before setListener attaches any
 * listener, so its setChecked calls cause no saves. The listeners then keep both preferences and
 * BLNightModeManger in step, while the image tags "1" and "0" record which of follow-system and
 * timer is selected. Times are shown as "HH:MM" text and are handed to the picker as milliseconds
 * of the day.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import androidx.appcompat.app.AppCompatDelegate;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.view.BLNightModeProgressDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.BLTimeSelectAlert;

import java.text.DecimalFormat;


public class NightModeActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_auto_nightmode, textKey = R.string.IDS_N_1859)
    private TextView                 mTvAutoNightmode;
    @BLViewInject(id = R.id.check_auto_nightmode)
    private CheckBox                 mCheckAutoNightMode;
    @BLViewInject(id = R.id.rl_timer_open)
    private RelativeLayout           mRlTimerOepn;
    @BLViewInject(id = R.id.tv_timer_open, textKey = R.string.IDS_N_1862)
    private TextView                 mTvTimerOpen;
    @BLViewInject(id = R.id.img_timerOpen)
    private ImageView                mImgTimerOpen;
    @BLViewInject(id = R.id.rl_start_time)
    private RelativeLayout           mRlStartTime;
    @BLViewInject(id = R.id.tv_start_time, textKey = R.string.IDS_N_1863)
    private TextView                 mTvStartTime;
    @BLViewInject(id = R.id.tv_start_value)
    private TextView                 mTvStartValue;
    @BLViewInject(id = R.id.rl_end_time)
    private RelativeLayout           mRlEndTime;
    @BLViewInject(id = R.id.tv_end_time, textKey = R.string.IDS_N_1864)
    private TextView                 mTvEndTime;
    @BLViewInject(id = R.id.tv_end_value)
    private TextView                 mTvEndValue;
    @BLViewInject(id = R.id.rl_follow_system)
    private RelativeLayout           mRlFollowSystem;
    @BLViewInject(id = R.id.tv_follow_system, textKey = R.string.IDS_N_1860)
    private TextView                 mTvFollowSystem;

    @BLViewInject(id = R.id.img_follow_system)
    private ImageView                mImgFollowSystem;
    @BLViewInject(id = R.id.tv_open_nightmode, textKey = R.string.IDS_N_1866)
    private TextView                 mTvOpenNightmode;
    @BLViewInject(id = R.id.check_night_mode)
    private CheckBox                 mCheckNightMode;
    @BLViewInject(id = R.id.tv_follow_system_tip, textKey = R.string.IDS_N_1858)
    private TextView                 mTvFollowSystemTip;
    /**
     * Created per manual switch in changeNightMode and set back to null once the delayed task
     * dismisses it.
     */
    private BLNightModeProgressDialog mNightModeProgressDialog;
    /**
     * Set for the 1000 ms between a manual switch and its application, so that taps landing in
     * that window are ignored.
     */
    private boolean  mIsChangingMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before setListener: the auto checkbox's listener writes and clears
        // preferences, and attaching it first would make restoring the saved state overwrite that
        // state.
        setContentView(R.layout.night_mode_activity);
        initView();
        setListener();
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.IDS_N_1857));
        setBackBlackVisible();

        // Holds "NIGTH_MODE_FOLLOW_SYSTEM", "NIGHT_MODE_YES" or "NIGHT_MODE_NO" as written by the
        // listeners below; the spelling must match exactly for the check to succeed.
        String localNightMode = BLPreferencesUtils.getString(this, "night_mode");
        String timerPeriod = BLPreferencesUtils.getString(getApplicationContext(), "NIGHT_TIMER_PERIOD");

        // Follow-system applies when it was stored, or when the app-wide default night mode is -1
        // on Android 9+. The rows are shown and then the time rows hidden again, so the end state
        // is follow-system on, timer off, time rows gone.
        if (!TextUtils.isEmpty(localNightMode) && localNightMode.equals("NIGTH_MODE_FOLLOW_SYSTEM")
            || (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
            /*跟随系统*/
            mCheckAutoNightMode.setChecked(true);
            mRlStartTime.setVisibility(View.VISIBLE);
            mRlEndTime.setVisibility(View.VISIBLE);
            /*定时开启*/
            mRlTimerOepn.setVisibility(View.VISIBLE);
            mRlFollowSystem.setVisibility(View.VISIBLE);
            mTvFollowSystemTip.setVisibility(View.VISIBLE);
            mImgTimerOpen.setTag("0");
            mImgTimerOpen.setImageResource(R.mipmap.false_select);
            /*time-layout*/
            mRlStartTime.setVisibility(View.GONE);
            mRlEndTime.setVisibility(View.GONE);
            /*跟随系统*/
            mImgFollowSystem.setTag("1");
            mImgFollowSystem.setImageResource(R.mipmap.true_select);
        }

        // This runs after the follow-system block, so a saved period wins: on Android 9+ it
        // switches follow-system off and timer on. times[1] relies on the stored "start-end" form
        // written by saveNightModeTimerPeriod.
        if (!TextUtils.isEmpty(timerPeriod)) {
            String[] times = timerPeriod.split("-");
            // times[0] is the start and times[1] the end, e.g. "22:00-07:00" gives "22:00" and
            // "07:00".
            mTvStartValue.setText(times[0]);
            mTvEndValue.setText(times[1]);
            mCheckAutoNightMode.setChecked(true);
            /*time-layout*/
            mRlStartTime.setVisibility(View.VISIBLE);
            mRlEndTime.setVisibility(View.VISIBLE);
            // Below Android 9 the follow-system and timer choice rows stay hidden and only the
            // start and end rows show, because there the automatic mode is the timer alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mRlTimerOepn.setVisibility(View.VISIBLE);
                mRlFollowSystem.setVisibility(View.VISIBLE);
                mTvFollowSystemTip.setVisibility(View.VISIBLE);
                mImgTimerOpen.setTag("1");
                mImgTimerOpen.setImageResource(R.mipmap.true_select);
                mRlStartTime.setVisibility(View.VISIBLE);
                mRlEndTime.setVisibility(View.VISIBLE);
                /*跟随系统*/
                mImgFollowSystem.setTag("0");
                mImgFollowSystem.setImageResource(R.mipmap.false_select);
            } else {
                mRlTimerOepn.setVisibility(View.GONE);
                mRlFollowSystem.setVisibility(View.GONE);
                mTvFollowSystemTip.setVisibility(View.GONE);
            }
        }
        // The manual switch mirrors the manager's current state rather than the stored preference
        // string.
        boolean nightModeOpen = BLNightModeManger.getInstance().isNightModeOpen(this);
        mCheckNightMode.setChecked(nightModeOpen);
    }

    private void setListener() {
        mCheckNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Masking uiMode leaves only the night bits. UI_MODE_NIGHT_NO means the screen is
                // light now, so the tap asks for dark; any other value asks for light.
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                /*非夜间模式-->夜间模式*/
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                    // Unchecking fires the auto listener below. That listener clears the timer
                    // period and writes an explicit mode, so a manual switch to dark is not undone
                    // by follow-system or the schedule; changeNightMode's own write then comes
                    // after it.
                    mCheckAutoNightMode.setChecked(false);
                }
                changeNightMode(nightModeFlags == Configuration.UI_MODE_NIGHT_NO);
            }
        });

        // Also fires on programmatic setChecked, such as the call in the night-mode click handler,
        // but not on the initView calls, which run before this is attached.
        mCheckAutoNightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRlStartTime.setVisibility(View.VISIBLE);
                    mRlEndTime.setVisibility(View.VISIBLE);
                    // On Android 9+, turning auto on picks follow-system by default, hides the
                    // time rows and drops any saved period. Below 9 it keeps the time rows and
                    // saves the displayed times as the period.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        mRlTimerOepn.setVisibility(View.VISIBLE);
                        /*系统跟随  默认选中*/
                        mRlFollowSystem.setVisibility(View.VISIBLE);
                        mTvFollowSystemTip.setVisibility(View.VISIBLE);
                        mImgFollowSystem.setTag("1");
                        mImgFollowSystem.setImageResource(R.mipmap.true_select);
                        BLPreferencesUtils.putString(NightModeActivity.this, "night_mode", "NIGTH_MODE_FOLLOW_SYSTEM");
                        BLNightModeManger.getInstance().changeNightMode("NIGTH_MODE_FOLLOW_SYSTEM");

                        /*定时开启  默认关闭*/
                        mImgTimerOpen.setTag("0");
                        mImgTimerOpen.setImageResource(R.mipmap.false_select);
                        /*time-layout*/
                        mRlStartTime.setVisibility(View.GONE);
                        mRlEndTime.setVisibility(View.GONE);
                        /*清空时间选择*/
                        clearNightModeTimerPeriod();
                    } else {
                        mRlTimerOepn.setVisibility(View.GONE);
                        mRlFollowSystem.setVisibility(View.GONE);
                        mTvFollowSystemTip.setVisibility(View.GONE);
                        /*version < P  保存设置时间*/
                        saveNightModeTimerPeriod();
                    }
                } else {
                    mRlFollowSystem.setVisibility(View.GONE);
                    mRlTimerOepn.setVisibility(View.GONE);
                    mRlStartTime.setVisibility(View.GONE);
                    mRlEndTime.setVisibility(View.GONE);
                    mTvFollowSystemTip.setVisibility(View.GONE);
                    clearNightModeTimerPeriod();

                    // With auto off, the stored mode falls back to whatever the manual switch
                    // currently shows.
                    String mode = mCheckNightMode.isChecked() ? "NIGHT_MODE_YES" : "NIGHT_MODE_NO";
                    BLPreferencesUtils.putString(NightModeActivity.this, "night_mode", mode);
                    BLNightModeManger.getInstance().changeNightMode(mode);

                    mImgTimerOpen.setTag("0");
                    mImgTimerOpen.setImageResource(R.mipmap.false_select);
                    mImgFollowSystem.setTag("0");
                    mImgFollowSystem.setImageResource(R.mipmap.false_select);
                }
            }
        });

        mRlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIntTime expects the row text as "H:M" with two numeric parts, so the value
                // rows must always hold text produced by getStringTime or restored from the
                // period.
                BLTimeSelectAlert.show(NightModeActivity.this, getIntTime(mTvStartValue.getText().toString()), false,
                    new BLTimeSelectAlert.OnTimeSelectListener() {
                        @Override
                        public void onSelected(int time) {
                            mTvStartValue.setText(getStringTime(time));
                            // Re-saving after each pick keeps the stored period equal to the two
                            // displayed values.
                            saveNightModeTimerPeriod();
                        }
                    });
            }
        });

        mRlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BLTimeSelectAlert.show(NightModeActivity.this, getIntTime(mTvEndValue.getText().toString()), false,
                    new BLTimeSelectAlert.OnTimeSelectListener() {
                        @Override
                        public void onSelected(int time) {
                            mTvEndValue.setText(getStringTime(time));
                            saveNightModeTimerPeriod();
                        }
                    });
            }
        });

        mRlFollowSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when not already selected, so follow-system and the timer behave as a
                // pair of radio options; tapping the selected one does nothing.
                if (mImgFollowSystem.getTag().equals("0")) {
                    /*系统跟随*/
                    mImgFollowSystem.setTag("1");
                    mImgFollowSystem.setImageResource(R.mipmap.true_select);
                    BLPreferencesUtils.putString(NightModeActivity.this, "night_mode", "NIGTH_MODE_FOLLOW_SYSTEM");
                    BLNightModeManger.getInstance().changeNightMode("NIGTH_MODE_FOLLOW_SYSTEM");

                    /*定时开启  默认关闭*/
                    mImgTimerOpen.setTag("0");
                    mImgTimerOpen.setImageResource(R.mipmap.false_select);
                    /*time-layout*/
                    mRlStartTime.setVisibility(View.GONE);
                    mRlEndTime.setVisibility(View.GONE);
                    /*清空时间选择*/
                    clearNightModeTimerPeriod();
                }
            }
        });

        mRlTimerOepn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the timer replaces follow-system with an explicit YES/NO taken from the
                // manual switch, then shows the time rows and saves their current text as the
                // period.
                if (mImgTimerOpen.getTag().equals("0")) {
                    String modeType = mCheckNightMode.isChecked() ? "NIGHT_MODE_YES" : "NIGHT_MODE_NO";
                    BLPreferencesUtils.putString(NightModeActivity.this, "night_mode", modeType);
                    BLNightModeManger.getInstance().changeNightMode(modeType);

                    mImgFollowSystem.setTag("0");
                    mImgFollowSystem.setImageResource(R.mipmap.false_select);

                    mImgTimerOpen.setTag("1");
                    mImgTimerOpen.setImageResource(R.mipmap.true_select);

                    mRlStartTime.setVisibility(View.VISIBLE);
                    mRlEndTime.setVisibility(View.VISIBLE);
                    saveNightModeTimerPeriod();
                }
            }
        });
    }

    private void saveNightModeTimerPeriod() {
        // Stored as "start-end", e.g. "22:00" and "07:00" give "22:00-07:00", which initView
        // splits on '-'.
        BLPreferencesUtils.putString(this, "NIGHT_TIMER_PERIOD", mTvStartValue.getText().toString() + "-" + mTvEndValue.getText().toString());
    }

    private void clearNightModeTimerPeriod() {
        // Writes null under the period key; initView's TextUtils.isEmpty check treats a null or
        // empty read as no period.
        BLPreferencesUtils.putString(this, "NIGHT_TIMER_PERIOD", null);
    }

    /*转成时间戳*/
    private int getIntTime(String time) {
        // Converts "HH:MM" to milliseconds since midnight: "22:30" gives 22*3600000 + 30*60000 =
        // 81000000.
        String[] times = time.split(":");
        return (Integer.parseInt(times[0]) * 60 * 60 * 1000) + (Integer.parseInt(times[1]) * 60 * 1000);
    }

    //转成时间
    private String getStringTime(int timer) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // Inverse of getIntTime. For 81000000, hour = 81000000/60/60/1000 = 22 and min =
        // (81000)%3600/60 = 1800/60 = 30, which gives "22:30"; seconds are dropped.
        int hour = (timer / 60) / 60 / 1000;//时
        int min = (timer / 1000) % 3600 / 60;//分
        return decimalFormat.format(hour) + ":" + decimalFormat.format(min);
    }

    private void changeNightMode(boolean darkMode) {
        // A second request while one is pending is dropped rather than queued.
        if (mIsChangingMode) {
            return;
        }
        mIsChangingMode = true;
        mNightModeProgressDialog = BLNightModeProgressDialog.createDialog(this, darkMode ? BLMultiResourceFactory.text(R.string.on)
            : BLMultiResourceFactory.text(R.string.off));
        mNightModeProgressDialog.show();
        /*修改本地模式*/
        if (darkMode) {
            BLPreferencesUtils.putString(this, "night_mode", "NIGHT_MODE_YES");
        } else {
            BLPreferencesUtils.putString(this, "night_mode", "NIGHT_MODE_NO");
        }

        // A Handler created with no Looper posts to the current thread's looper, here the main
        // thread running the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String mode = darkMode ? "NIGHT_MODE_YES" : "NIGHT_MODE_NO";
                BLNightModeManger.getInstance().changeNightMode(mode);
                // Skips touching the dialog if the activity is already finishing; the flag is
                // reset in either case so later taps work again.
                if (!isFinishing()) {
                    mNightModeProgressDialog.dismiss();
                    mNightModeProgressDialog = null;
                }
                mIsChangingMode = false;
            }
        }, 1000);
    }
}
