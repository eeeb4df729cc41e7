package com.seldelix.new_comic_11.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: the store channel of this build and its privacy statement.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String appPrivacy = "本应用不收集个人信息。";
}
