package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's first-run dialog: the two agreement links, agree and disagree.
 */
public class PermissionsDialog extends Dialog {
    public interface Listener {
        void onAgreementClick();

        void onPrivacyClick();

        void onAgree();

        void onDisagree();
    }

    public PermissionsDialog(Context context, Listener listener) {
        super(context);
        setTitle("请阅读并同意以下协议");
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        add(layout, new TextView(context), "《用户协议》", v -> listener.onAgreementClick()).setTextColor(Color.BLUE);
        add(layout, new TextView(context), "《隐私政策》", v -> listener.onPrivacyClick()).setTextColor(Color.BLUE);
        add(layout, new Button(context), "同意", v -> {
            dismiss();
            listener.onAgree();
        });
        add(layout, new Button(context), "不同意", v -> {
            dismiss();
            listener.onDisagree();
        });
        setContentView(layout);
    }

    private static TextView add(LinearLayout layout, TextView view, String text, View.OnClickListener listener) {
        view.setText(text);
        view.setOnClickListener(listener);
        layout.addView(view);
        return view;
    }
}
