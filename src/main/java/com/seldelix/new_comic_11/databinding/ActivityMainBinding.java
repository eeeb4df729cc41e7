/*
 * Finds the main layout's four lists by id once, given the layout's root view, for MainActivity to
 * fill. An id missing from the layout leaves that field null, which fails only later, when an
 * adapter is set on it.
 */
package com.seldelix.new_comic_11.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzpst.mmmh.R;

/**
 * Binding for activity_main.xml, written by hand as the data-binding compiler would make it.
 */
public class ActivityMainBinding {
    public final RecyclerView rvWallPaper;
    public final RecyclerView rvHuiHua;
    public final RecyclerView rvTemplate;
    public final RecyclerView rvCanvasSize;

    private ActivityMainBinding(View rootView) {
        rvWallPaper = rootView.findViewById(R.id.rvWallPaper);
        rvHuiHua = rootView.findViewById(R.id.rvHuiHua);
        rvTemplate = rootView.findViewById(R.id.rvTemplate);
        rvCanvasSize = rootView.findViewById(R.id.rvCanvasSize);
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
