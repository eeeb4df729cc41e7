/*
 * Drives LauncherActivity under Robolectric through the first-run agreement dialog, its two links,
 * agree and disagree, a later launch with the flag already stored, and the refilling of all four
 * tables from their JSON assets on each launch. StartApp does the tapping, stepping and reading of
 * screens, while seededAfter checks the database directly.
 */
package com.seldelix.new_comic_11.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;

import com.lhzpst.mmmh.R;
import com.seldelix.new_comic_11.StartApp;
import com.seldelix.new_comic_11.common.App;
import com.seldelix.new_comic_11.dao.DataBaseManager;
import com.seldelix.new_comic_11.ui.mime.main.MainActivity;
import com.viterbi.basecore.SplashManager;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtil;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Table, compared column and source asset, e.g. WallPaperBean's src against the src field of
     * each item in lakes.json.
     */
    private static final String[][] TABLES = {{"WallPaperBean", "src", "lakes.json"}, {"HuiHuaBean", "title", "hui2.json"},
            {"TemplateModel", "src", "draw.json"}, {"GengxinBean", "title", "huobao.json"}};
    private final Context app = RuntimeEnvironment.getApplication();
    private int lastId;

    private static LauncherActivity launch() {
        return Robolectric.setupActivity(LauncherActivity.class);
    }

    private static boolean touch(View view) {
        // dispatchTouchEvent gives true only if some view consumed the down event, which tells
        // whether masker is catching touches.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static String shownAfter(Activity launcher, String tap) throws Exception {
        StartApp.tap(launcher, tap);
        // Steps until an agreement or privacy screen is in front; there front gives that screen's
        // own window, because the latest dialog belongs to the launcher.
        return StartApp.shown(StartApp.front(StartApp.run(launcher, a -> a instanceof UserPrivacyOrAgreementActivity))).toString();
    }

    /* Whether each table holds exactly its asset's items, in order, all with ids above the given one. */
    private boolean seededAfter(int id) throws Exception {
        boolean same = true;
        for (String[] table : TABLES) {
            JSONArray items = new JSONArray(LauncherPresenterImpl.readAssetText(app, table[2]));
            Cursor rows = DataBaseManager.getLearningDatabase(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT id, " + table[1] + " FROM " + table[0] + " ORDER BY id");
            // &= keeps an earlier table's failure, and a wrong count also skips the row loop
            // below, which runs only while same holds.
            same &= rows.getCount() == items.length();
            for (int i = 0; same && rows.moveToNext(); i++) {
                // With id 0, any seeded row passes the id part; after a refill with firstId 12, a
                // row still at id 5 fails.
                same = rows.getInt(0) > id && rows.getString(1).equals(items.getJSONObject(i).getString(table[1]));
                lastId = Math.max(lastId, rows.getInt(0));
            }
            rows.close();
        }
        return same;
    }

    @Test
    public void firstLaunchAsksForAgreement() {
        assertTrue(StartApp.shown(StartApp.front(launch())).containsAll(List.of("《用户协议》", "《隐私政策》", "同意", "不同意")));
    }

    @Test
    public void agreeStoresFlagThenOpensMainAfterSplashThatMasksTouches() throws Exception {
        LauncherActivity launcher = launch();
        View masker = launcher.findViewById(R.id.masker);
        assertFalse(touch(masker));
        StartApp.tap(launcher, "同意");
        assertTrue(AgreementUtil.isAgreed(app));
        // The launcher must still be in front while the splash shows, so MainActivity may open
        // only after it.
        assertEquals(launcher, StartApp.run(launcher, a -> SplashManager.getInstance().isShowing()));
        // While the splash shows, masker consumes touches; before and after it, masker does not.
        assertTrue(touch(masker));
        assertTrue(StartApp.run(launcher, a -> a instanceof MainActivity) instanceof MainActivity);
        assertTrue(launcher.isFinishing());
        assertFalse(touch(masker));
    }

    @Test
    public void disagreeClosesTheApp() {
        LauncherActivity launcher = launch();
        StartApp.tap(launcher, "不同意");
        // Checked right after the tap without stepping the looper, so the finish must happen
        // inside the click.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void linksOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        LauncherActivity launcher = launch();
        // The dialog must still be showing after the first link, or the second tap finds nothing
        // to press.
        String agreement = shownAfter(launcher, "《用户协议》");
        assertTrue(agreement.contains("谜姝漫画用户协议") && agreement.contains("示例企业"));
        String privacy = shownAfter(launcher, "《隐私政策》");
        assertTrue(privacy.contains("谜姝漫画隐私政策") && privacy.contains("示例企业") && privacy.contains(App.channel)
                && privacy.contains(App.appPrivacy));
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        AgreementUtil.setAgreed(app, true);
        LauncherActivity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(StartApp.run(launcher, a -> a instanceof MainActivity) instanceof MainActivity);
    }

    @Test
    public void everyLaunchRefillsTheTablesFromTheAssets() throws Exception {
        LauncherActivity launcher = launch();
        StartApp.run(launcher, a -> seededAfter(0));
        assertTrue(seededAfter(0));
        int firstId = lastId;
        launch();
        StartApp.run(launcher, a -> seededAfter(firstId));
        // Every row's id must exceed the first fill's highest, so the old rows were deleted and
        // new ones inserted.
        assertTrue(seededAfter(firstId));
    }

    @Test
    public void readAssetTextGivesEmptyForAMissingAsset() {
        assertEquals("", LauncherPresenterImpl.readAssetText(app, "missing.json"));
    }
}
