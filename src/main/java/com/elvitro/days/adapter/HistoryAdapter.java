/*
 * RecyclerView adapter showing rows of string-keyed maps as cards with an image, a time and a
 * name, and forwarding card taps to an optional listener. The list is kept by reference, so the
 * caller's later changes show after a notify call.
 */
package com.elvitro.days.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.elvitro.days.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    ArrayList<HashMap<String, Object>> _data;
    Context context;

    public HistoryAdapter(Context ctx, ArrayList<HashMap<String, Object>> _arr) {
        _data = _arr;
        context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are not applied; the next
        // lines set full width and wrapped height instead.
        View _view = _inflater.inflate(R.layout.item_day, null);
        RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        _view.setLayoutParams(_lp);
        return new ViewHolder(_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder _holder, final int _position) {
        View _view = _holder.itemView;

        //声明
        MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
        ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);
        TextView time = (TextView) _view.findViewById(R.id.time);
        TextView song = (TextView) _view.findViewById(R.id.song);

        // Glide loads whatever the "img" entry holds, first showing a thumbnail at a tenth of the
        // size, at immediate priority.
        Glide.with(context).load(_data.get((int) _position).get("img")).thumbnail(0.1f).fitCenter().priority(Priority.IMMEDIATE).into(tp1);
        // The "time" and "name" entries are cast to CharSequence, so they must hold text or
        // binding throws ClassCastException.
        time.setText((CharSequence) _data.get((int) _position).get("time"));
        song.setText((CharSequence) _data.get((int) _position).get("name"));

        cardview1.setOnClickListener(v -> {
            // The position is the one captured at bind time; taps do nothing until a listener is
            // set.
            if (mOnItemClickListener != null && _position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, _position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }
    /**
     * Passing null stops taps from being forwarded.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
