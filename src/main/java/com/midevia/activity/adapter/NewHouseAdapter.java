package com.midevia.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout-plan (户型) grid of a new-house listing. Each cell is a RelativeLayout whose child 0 is the
 * image box and child 1 the description EditText; ReleaseNewHouseFragment uploads each picked image
 * (ReleaseNewHousePresenter.uploadhximg) and its uploadhximgsucess puts the URL on child 0's tag,
 * where the release reads it with the description from child 1. Since a rebind may hand a cell to
 * another item, the adapter keeps each item's URL and tags the cell it binds the item to; an image
 * from an edited listing (an http path) is its own URL. The description typed into a cell is kept
 * in the item's cutPath, as the fragment's prefill does.
 */
public class NewHouseAdapter extends RecyclerView.Adapter<NewHouseAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * Uploaded URL per picked item, taken from the tag of the cell that showed it.
     */
    private Map<LocalMedia, String> uploaded = new IdentityHashMap<>();

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onitemDetele(int position);
    }

    public NewHouseAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AutoRelativeLayout mBox;
        ImageView mImg;
        TextView mAdd;
        TextView mDel;
        EditText mDesc;
        TextWatcher watcher;
        LocalMedia media;

        public ViewHolder(View view) {
            super(view);
            mBox = (AutoRelativeLayout) view.findViewById(R.id.hx_box);
            mImg = (ImageView) view.findViewById(R.id.pick_img);
            mAdd = (TextView) view.findViewById(R.id.pick_add);
            mDel = (TextView) view.findViewById(R.id.pick_del);
            mDesc = (EditText) view.findViewById(R.id.hx_desc);
        }
    }

    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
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
        View view = mInflater.inflate(R.layout.item_newhouse_hx, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        onViewRecycled(viewHolder);
        if (viewHolder.watcher != null) {
            viewHolder.mDesc.removeTextChangedListener(viewHolder.watcher);
            viewHolder.watcher = null;
        }
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageDrawable(null);
            viewHolder.mBox.setTag(null);
            viewHolder.mAdd.setVisibility(View.VISIBLE);
            viewHolder.mDel.setVisibility(View.GONE);
            viewHolder.mDesc.setText("");
            viewHolder.mDesc.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            viewHolder.mBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        final LocalMedia media = list.get(position);
        viewHolder.media = media;
        viewHolder.mAdd.setVisibility(View.GONE);
        viewHolder.mDel.setVisibility(View.VISIBLE);
        viewHolder.mDesc.setVisibility(View.VISIBLE);
        String desc = media.getCutPath() == null ? "" : media.getCutPath();
        // Only a changed text is set, so a rebind while typing keeps the cursor where it is.
        if (!desc.equals(viewHolder.mDesc.getText().toString())) {
            viewHolder.mDesc.setText(desc);
        }
        viewHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                media.setCutPath(s.toString());
            }
        };
        viewHolder.mDesc.addTextChangedListener(viewHolder.watcher);

        String path = CarImageAdapter.showPath(media);
        Glide.with(context).load(path).into(viewHolder.mImg);
        viewHolder.mBox.setTag(uploadedUrl(media));

        viewHolder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                    mItemClickListener.onitemDetele(index);
                }
            }
        });
        viewHolder.mBox.setOnClickListener(new View.OnClickListener() {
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
     * Keeps the URL the cell's tag holds for the item it showed.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder.media != null && holder.mBox.getTag() != null) {
            uploaded.put(holder.media, (String) holder.mBox.getTag());
        }
        holder.media = null;
    }

    /**
     * URL of the item on the server: its own path when it came from an edited listing, the one its
     * cell was tagged with otherwise; null while not uploaded yet.
     */
    private String uploadedUrl(LocalMedia media) {
        String path = media.getPath();
        if (path != null && path.startsWith("http")) {
            return path;
        }
        return uploaded.get(media);
    }
}
