/*
 * Fills recycler rows from a list of TemplateModel, loading each model's source image into the
 * row's rounded img1 view through Glide; no text is bound.
 */
package com.seldelix.new_comic_11.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzpst.mmmh.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.board.model.TemplateModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TemplateAdapter extends BaseRecylerAdapter<TemplateModel>{
    /**
     * Held for Glide.with, so image loads follow this context's lifecycle.
     */
    private Context context;
    public TemplateAdapter(Context context, List<TemplateModel> templateModelList, int layoutID) {
        super(context,templateModelList,layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Looked up on every bind instead of being cached in the holder; the layout's img1 must be
        // a RoundedImageView, or the cast fails.
        RoundedImageView imageView = holder.itemView.findViewById(R.id.img1);

        Glide.with(context)
                .load(mDatas.get(position).getSrc())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(imageView);
    }
}
