// Stand-in for the maker's translator module (com.valtaza.translator, not served): the target-language list
// (names as text rows; the selected one is marked).
package com.valtaza.translator.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import stark.common.other.LanCode;

/**
 * Rows are bare TextViews; the selected language is matched by reference, so only that same
 * LanCode object turns blue. setList copies the given list, and null leaves it empty.
 */
public class GeneralLanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LanCode> mData = new ArrayList<>();
    public LanCode selectedLanCode;

    public void setList(List<LanCode> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public LanCode getItem(int position) {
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
        LanCode lanCode = mData.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(lanCode.getName());
        tv.setTextColor(lanCode == selectedLanCode ? Color.parseColor("#2B6AFF") : Color.BLACK);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
