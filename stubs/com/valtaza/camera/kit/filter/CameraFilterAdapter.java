// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the filter list of the filter
// camera (item names as text rows; the selected one is marked).
package com.valtaza.camera.kit.filter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CameraFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Object> mData = new ArrayList<>();
    public int selectedPosition;

    public List<Object> getData() {
        return mData;
    }

    public void setList(List<?> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(String.valueOf(mData.get(position)));
        tv.setTextColor(position == selectedPosition ? Color.parseColor("#2B6AFF") : Color.WHITE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
