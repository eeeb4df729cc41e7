/*
 * Fills recycler rows from a list of WallPaperBean, loading each bean's source image into the
 * row's rounded wallPic view through Glide; rows carry no text.
 */
package com.seldelix.new_comic_11.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzpst.mmmh.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_comic_11.entitys.WallPaperBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallPaperAdapter extends BaseRecylerAdapter<WallPaperBean> {

    /**
     * Held for Glide.with, which ties each image request to this context's lifecycle.
     */
    private Context context;
    public WallPaperAdapter(Context context, List<WallPaperBean> wallPicture, int layoutID) {
        super(context,wallPicture, layoutID);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        RoundedImageView img = holder.itemView.findViewById(R.id.wallPic);

        // ALL disk caching keeps both the fetched and the resized images, and HIGH priority puts
        // these loads ahead of lower-priority ones.
        Glide.with(context)
                .load(mDatas.get(position).getSrc())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(img);
    }
}
