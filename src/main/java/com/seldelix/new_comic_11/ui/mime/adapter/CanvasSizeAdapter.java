/*
 * Binds each CanvasSizeBean in the inherited mDatas list to one recycler row, putting the bean's
 * image resource into an image view and its name and size into two text views.
 */
package com.seldelix.new_comic_11.ui.mime.adapter;

import android.content.Context;

import com.lhzpst.mmmh.R;
import com.seldelix.new_comic_11.ui.mime.main.three.CanvasSizeBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CanvasSizeAdapter extends BaseRecylerAdapter<CanvasSizeBean> {
    public CanvasSizeAdapter(Context context, List<CanvasSizeBean> canvasSizeBeanList, int layoutID) {
        super(context,canvasSizeBeanList,layoutID);
    }

    /**
     * Called for each row as it is bound; the position indexes straight into mDatas, so it must
     * lie within the list's bounds.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv,mDatas.get(position).getImage());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        holder.setText(R.id.tv_size,mDatas.get(position).getSize());
    }

    public void selectPosition(int position) {

    }
}
