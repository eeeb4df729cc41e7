/*
 * Starts from the launcher with the agreement already stored and checks that the main screen ends
 * up showing exactly the seeded rows and the canvas sizes.
 */
package com.seldelix.new_comic_11.ui.mime.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.seldelix.new_comic_11.StartApp;
import com.seldelix.new_comic_11.ui.mime.launcher.LauncherActivity;
import com.viterbi.common.utils.AgreementUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheSeededRowsAndTheCanvasSizes() throws Exception {
        AgreementUtil.setAgreed(RuntimeEnvironment.getApplication(), true);
        // Wallpapers, drawings, templates, then canvas sizes.
        List<String> rows = List.of("picture", "picture", "picture", "湖畔少女", "picture", "星空小猫", "picture", "picture",
                "picture", "方形", "1080×1080", "picture", "竖版", "1080×1440", "picture", "横版", "1440×1080");
        // An exact match holds only once all three reads are bound and every image has a drawable,
        // and it also fixes the order of the lists.
        Activity main = StartApp.run(Robolectric.setupActivity(LauncherActivity.class),
                a -> StartApp.shown(a.findViewById(android.R.id.content)).equals(rows));
        // run returns its last screen even after timing out, so this rules out ending on the
        // launcher.
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(rows, StartApp.shown(main.findViewById(android.R.id.content)));
    }
}
