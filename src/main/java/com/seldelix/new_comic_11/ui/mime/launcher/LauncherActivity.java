/*
 * Gates the launch behind a user agreement, then shows a splash before opening MainActivity.
 * onCreate creates the presenter, checks the stored agreement and starts the presenter's asset
 * data load. Once agreed, the presenter waits and calls toMain, which initialises SplashManager
 * and then shows the splash; the splash's finish callback opens MainActivity and closes this
 * screen. A masking view swallows touches while the splash is showing.
 */
package com.seldelix.new_comic_11.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lhzpst.mmmh.R;
import com.seldelix.new_comic_11.common.App;
import com.seldelix.new_comic_11.databinding.ActivityLauncherBinding;
import com.seldelix.new_comic_11.ui.mime.main.MainActivity;
import com.viterbi.basecore.SplashManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Only when no earlier agreement is stored does the dialog appear; otherwise the jump to the
     * main screen is scheduled straight away.
     */
    private void permissionsCheck() {
        if (!AgreementUtil.isAgreed(this)) {
            showPermissionsDialog();
        }else {
            presenter.scheduleJump();
        }
    }

    private void showPermissionsDialog() {
        // The two link handlers open the agreement or privacy text screen without closing the
        // dialog, disagree exits the app, and agree continues the launch.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName","谜姝漫画");
                startActivity(intent);
            }

            /**退出应用*/
            @Override
            public void onDisagree() {
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName","谜姝漫画");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);

            }

            @Override
            public void onAgree() {
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.scheduleJump();
                // Saving the flag makes later launches skip the dialog in permissionsCheck.
                AgreementUtil.setAgreed(LauncherActivity.this, true);
            }
        });

        // The dialog is only shown while the activity is not already finishing.
        if(!mContext.isFinishing()) {
            dialog.show();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before permissionsCheck, which may call presenter.scheduleJump;
        // initData runs whatever the agreement state, so the tables reload even while the dialog
        // is open.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
        presenter.initData();

    }

    private void start() {
        SplashManager.getInstance().showSplash(this, binding.container, new SplashManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        // Returning true consumes touches while the splash is up, so the views under the mask get
        // no input; afterwards touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (SplashManager.getInstance().isShowing()) {
                    return true;
                }else {
                    return false;
                }
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // The splash can only be shown after SplashManager is initialised with the channel, so
        // start runs from the init completion callback.
        SplashManager.getInstance().init(this, App.channel, new SplashManager.InitCallback(){
            @Override
            public void onComplete() {
                start();
            }
        });
    }
}
