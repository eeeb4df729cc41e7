package com.seldelix.new_comic_11.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.lhzpst.mmmh.R;

/**
 * Binding for activity_launcher.xml, written by hand as the data-binding compiler would make it.
 */
public class ActivityLauncherBinding {
    public final FrameLayout container;
    public final View masker;

    private ActivityLauncherBinding(View rootView) {
        container = rootView.findViewById(R.id.container);
        masker = rootView.findViewById(R.id.masker);
    }

    public static ActivityLauncherBinding bind(View rootView) {
        return new ActivityLauncherBinding(rootView);
    }
}
