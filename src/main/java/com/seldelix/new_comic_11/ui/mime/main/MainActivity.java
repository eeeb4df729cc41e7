/*
 * Fills the main screen's four lists. The canvas sizes come from a fixed list at once. The
 * wallpapers, drawings and templates each come from reading a whole table on an io thread, after
 * which a new adapter with those rows is bound on the main thread. The three reads are
 * independent, so the lists may fill in any order, and an empty table gives an empty list rather
 * than an error.
 */
package com.seldelix.new_comic_11.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.lhzpst.mmmh.R;
import com.seldelix.new_comic_11.dao.DataBaseManager;
import com.seldelix.new_comic_11.databinding.ActivityMainBinding;
import com.seldelix.new_comic_11.ui.mime.adapter.CanvasSizeAdapter;
import com.seldelix.new_comic_11.ui.mime.adapter.HuiHuaAdapter;
import com.seldelix.new_comic_11.ui.mime.adapter.TemplateAdapter;
import com.seldelix.new_comic_11.ui.mime.adapter.WallPaperAdapter;
import com.seldelix.new_comic_11.ui.mime.main.three.CanvasSizeBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Main screen: the wallpapers, drawings and templates that the launcher seeded, and canvas sizes.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        binding.rvCanvasSize.setAdapter(new CanvasSizeAdapter(this, Arrays.asList(
                new CanvasSizeBean(R.drawable.canvas_square, "方形", "1080×1080"),
                new CanvasSizeBean(R.drawable.canvas_portrait, "竖版", "1080×1440"),
                new CanvasSizeBean(R.drawable.canvas_landscape, "横版", "1440×1080")), R.layout.item_canvas_size));
        // One database shared with the rest of the app; its queries run only inside load.
        DataBaseManager database = DataBaseManager.getLearningDatabase(this);
        load(() -> database.getWallPaperDao().getAll(),
                list -> binding.rvWallPaper.setAdapter(new WallPaperAdapter(this, list, R.layout.item_wall_paper)));
        load(() -> database.getHuiHuaDao().getAll(),
                list -> binding.rvHuiHua.setAdapter(new HuiHuaAdapter(this, list, R.layout.item_hui_hua)));
        load(() -> database.getTemplateDao().getAll(),
                list -> binding.rvTemplate.setAdapter(new TemplateAdapter(this, list, R.layout.item_template)));
    }

    /**
     * query runs on an io thread because Room refuses main-thread reads, and show runs on the main
     * thread because only that thread may touch the RecyclerViews; the list of T passes from one
     * to the other unchanged.
     */
    private <T> void load(Callable<List<T>> query, Consumer<List<T>> show) {
        Observable.fromCallable(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(show);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
