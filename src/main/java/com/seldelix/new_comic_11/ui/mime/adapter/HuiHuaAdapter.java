/*
 * Fills recycler rows from a list of HuiHuaBean: each row shows the bean's title as text and loads
 * its picture into a rounded image view through Glide.
 */
package com.seldelix.new_comic_11.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzpst.mmmh.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_comic_11.entitys.HuiHuaBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HuiHuaAdapter extends BaseRecylerAdapter<HuiHuaBean> {

    /**
     * Kept separately so convert can pass it to Glide.with, which ties each image request to this
     * context's lifecycle.
     */
    private Context context;
    public HuiHuaAdapter(Context context, List<HuiHuaBean> datas, int layoutID) {
        super(context,datas, layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.jcTit,mDatas.get(position).getTitle());
        RoundedImageView imageView = holder.itemView.findViewById(R.id.jcImg);
        // Caching everything on disk and asking for high priority lets rows scrolled back into
        // view reload their picture without fetching it again.
        Glide.with(context)
                .load(mDatas.get(position).getPicture())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(imageView);
    }
}
