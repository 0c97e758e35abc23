package com.midevia.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images followed by an "add" cell while fewer than selectMax are picked. The add
 * cell calls the caller's picker; an image tap and its delete mark go to OnItemClickListener, and
 * the caller changes the list itself.
 */
public class CarImageAdapter extends RecyclerView.Adapter<CarImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * Opens the picker; called when the add cell is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        /**
         * The delete mark of the image at position was tapped.
         */
        void onitemDetele(int position);
    }

    public CarImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The adapter shows this very list, so the caller's later changes to it show after a notify.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mAdd;
        TextView mDel;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.pick_img);
            mAdd = (TextView) view.findViewById(R.id.pick_add);
            mDel = (TextView) view.findViewById(R.id.pick_del);
        }
    }

    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
        // One extra cell for "add" until the cap is reached.
        if (size < selectMax) {
            return size + 1;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int size = list == null ? 0 : list.size();
        return position == size ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_pickimage, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageDrawable(null);
            viewHolder.mAdd.setVisibility(View.VISIBLE);
            viewHolder.mDel.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        viewHolder.mAdd.setVisibility(View.GONE);
        viewHolder.mDel.setVisibility(View.VISIBLE);
        viewHolder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                    mItemClickListener.onitemDetele(index);
                }
            }
        });
        LocalMedia media = list.get(position);
        Glide.with(context).load(showPath(media)).into(viewHolder.mImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    /**
     * The compressed file when there is one (uploaded images use their URL for both), else the
     * original path.
     */
    static String showPath(LocalMedia media) {
        String compressPath = media.getCompressPath();
        if (!TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        return media.getPath();
    }
}
