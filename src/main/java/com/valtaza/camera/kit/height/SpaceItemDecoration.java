package com.valtaza.camera.kit.height;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        // Only the bottom gets an offset, 10 dp; left, top and right stay zero.
        outRect.set(0, 0, 0, SizeUtils.dp2px(10.0F));
    }
}
