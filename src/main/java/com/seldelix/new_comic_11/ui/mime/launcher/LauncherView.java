/*
 * Callback the presenter uses to tell the launch screen to proceed to the main screen.
 */
package com.seldelix.new_comic_11.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    //跳转到主页
    void toMain();
}
