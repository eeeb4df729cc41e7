/*
 * Launch presenter contract: start the timed main-screen jump and load bundled data.
 */
package com.seldelix.new_comic_11.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    //跳转到主页
    void scheduleJump();

    /*初始化数据库*/
    void initData();
}
