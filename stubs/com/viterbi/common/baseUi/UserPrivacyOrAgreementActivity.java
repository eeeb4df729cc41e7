package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's screen showing the user agreement or the privacy policy.
 */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum Type {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String appName = intent.getStringExtra("replayAppName");
        String companyName = intent.getStringExtra("replayCompanyName");
        TextView text = new TextView(this);
        if (Type.valueOf(intent.getStringExtra("type")) == Type.privacy) {
            setTitle(appName + "隐私政策");
            text.setText(companyName + "说明" + appName + "（" + intent.getStringExtra("channelType") + "）如何处理您的信息："
                    + intent.getStringExtra("app_privacy"));
        } else {
            setTitle(appName + "用户协议");
            text.setText("本协议是您与" + companyName + "之间关于使用" + appName + "的约定。");
        }
        setContentView(text);
    }
}
