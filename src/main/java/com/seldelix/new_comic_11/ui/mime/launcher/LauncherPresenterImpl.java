/*
 * Presenter behind the launch screen: it refreshes four database tables from bundled JSON assets
 * and times the hand-off to the main screen. initData starts four independent jobs on the io
 * scheduler; each job empties one table, reads its asset through readAssetText, parses it with
 * Gson and inserts the rows. scheduleJump hops through the io and main threads, then jumpToMain
 * waits 500 ms before calling the view's toMain. The data jobs and the jump are not chained to
 * each other, so the main screen may be requested before the tables are filled.
 */
package com.seldelix.new_comic_11.ui.mime.launcher;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_comic_11.dao.DataBaseManager;
import com.seldelix.new_comic_11.entitys.GengxinBean;
import com.seldelix.new_comic_11.entitys.HuiHuaBean;
import com.seldelix.new_comic_11.entitys.WallPaperBean;
import com.viterbi.board.model.TemplateModel;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.base.VTBApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LauncherPresenterImpl extends BasePresenterImpl<LauncherView> implements LauncherPresenter {


    /**
     * The base class keeps this view as the view field that jumpToMain calls.
     */
    public LauncherPresenterImpl(LauncherView launcherView) {
        super(launcherView);
    }

    /*读取本地json data*/
    public static String readAssetText(Context context, String assetsFileName) {
        // Reads a UTF-8 asset line by line into one string; readLine strips each line break, which
        // JSON parsing tolerates.
        BufferedReader br = null;
        InputStreamReader inputStreamReader = null;
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try {
            inputStreamReader = new InputStreamReader(assetManager.open(assetsFileName), "utf-8");
            br = new BufferedReader(inputStreamReader);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the text gathered so far, possibly
            // empty, is returned.
            e.printStackTrace();
        } finally {
            try {
                // Closing br also closes the reader and the asset stream it wraps.
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override
    public void initData() {
        // One Gson instance is shared by the four jobs; each job builds its own TypeToken so the
        // generic list type survives erasure.
        Gson gson = new Gson();

//        壁纸数据存入
        Observable.create(new ObservableOnSubscribe<WallPaperBean>() {
            @Override
            public void subscribe(ObservableEmitter<WallPaperBean> emitter) throws Exception {
                // Clearing the table before inserting makes each launch replace the rows rather
                // than add duplicates of the asset entries.
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getWallPaperDao().deleteAll();
                String lakesJson = readAssetText(VTBApplication.getInstance(),"lakes.json");
                // For an empty asset string Gson returns null rather than an empty list, and that
                // null reaches insertAll.
                List<WallPaperBean> wallPaperBeanList = gson.fromJson(lakesJson,new TypeToken<List<WallPaperBean>>() {
                }.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getWallPaperDao().insertAll(wallPaperBeanList);
                // Completion is signalled without emitting any bean; the job's work is its effect
                // on the database.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WallPaperBean>() {
                    @Override
                    public void accept(WallPaperBean wallPaperBean) throws Throwable {
                        Log.v("initData","初始化数据成功");
                    }
                });
//      绘画数据
        Observable.create(new ObservableOnSubscribe<HuiHuaBean>() {
            @Override
            public void subscribe(ObservableEmitter<HuiHuaBean> emitter) throws Exception {
                // Same delete, read, parse and insert order as the wallpaper job, applied to the
                // HuiHua table and hui2.json.
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getHuiHuaDao().deleteAll();
                String hui2json = readAssetText(VTBApplication.getInstance(),"hui2.json");
                List<HuiHuaBean> hui2jsonList = gson.fromJson(hui2json,new TypeToken<List<HuiHuaBean>>() {
                }.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getHuiHuaDao().insertAll(hui2jsonList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HuiHuaBean>() {
                    @Override
                    public void accept(HuiHuaBean huiHuaBean) throws Throwable {
                        Log.v("initData","初始化数据成功");
                    }
                });
//        模板数据初始化
        Observable.create(new ObservableOnSubscribe<TemplateModel>() {
            @Override
            public void subscribe(ObservableEmitter<TemplateModel> emitter) throws Exception {
                // Template rows come from draw.json and use TemplateModel, the type
                // TemplateAdapter displays.
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getTemplateDao().deleteAll();
                String draw = readAssetText(VTBApplication.getInstance(),"draw.json");
                List<TemplateModel> draw_bean_list = gson.fromJson(draw,new TypeToken<List<TemplateModel>>() {
                }.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getTemplateDao().insertAll(draw_bean_list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TemplateModel>() {
                    @Override
                    public void accept(TemplateModel temp_model) throws Throwable {
                        Log.v("initData","初始化数据成功");
                    }
                });
//        数据补充
        Observable.create(new ObservableOnSubscribe<GengxinBean>() {
            @Override
            public void subscribe(ObservableEmitter<GengxinBean> emitter) throws Exception {
                // GengxinBean rows are loaded from huobao.json into the GengXin table.
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getGengXinDao().deleteAll();
                String gengxin = readAssetText(VTBApplication.getInstance(),"huobao.json");
                List<GengxinBean> gengxinBeanList = gson.fromJson(gengxin,new TypeToken<List<GengxinBean>>() {
                }.getType());
                DataBaseManager.getLearningDatabase(VTBApplication.getInstance()).getGengXinDao().insertAll(gengxinBeanList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GengxinBean>() {
                    @Override
                    public void accept(GengxinBean gengxinBean) throws Throwable {
                        Log.v("initData","初始化数据成功");

                    }
                });

    }

    @Override
    public void release() {

    }

    @Override
    public void scheduleJump() {
        // Emits one value on the io scheduler, switches to the main thread and calls jumpToMain
        // from onNext; the empty doOnNext does no work in between.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Integer value) {
                // Requests the main screen half a second after this point, through the timer in
                // jumpToMain.
                jumpToMain();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void jumpToMain() {
        // Observable.timer emits once after 500 ms on RxJava's computation scheduler; observeOn
        // moves that emission to the main thread, where UI work is allowed.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Long aLong) {
                // toMain starts the splash sequence in the activity.
                view.toMain();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
