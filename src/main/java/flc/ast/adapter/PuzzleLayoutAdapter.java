package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.PuzzleLayoutListener;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutItemViewHolder;

import flc.ast.activity.PuzzleActivity;

import java.util.List;

/**
 * 布局适配器
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * 显示布局列表
     */
    public List layoutList;
    /**
     * 创建布局对象所需要的资源id
     */
    public int itemLayoutRes;
    /**
     * 当前被选中的 {@link PuzzleLayoutItemViewHolder}
     */
    public PuzzleLayoutItemViewHolder selectedHolder;
    /**
     * 当前被选中的布局的位置
     */
    public int selectedPosition;
    /**
     * 布局选中事件监听
     */
    public PuzzleLayoutListener listener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //通过加载xml布局文件填充项目布局
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false keeps its layout params. RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(itemLayoutRes, parent, false);

        //创建选择布局的item
        PuzzleLayoutItemViewHolder holder = new PuzzleLayoutItemViewHolder(view);
        // The adapter is the single click listener for all items. onClick gets the holder back
        // from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PuzzleLayoutItemViewHolder itemHolder = (PuzzleLayoutItemViewHolder) holder;

        //获取指定位置所在的布局对象,并将布局对象绑定到item里面
        PuzzleLayout puzzleLayout = (PuzzleLayout) layoutList.get(position);
        // The tag must be set on every bind, because onClick casts it back to the holder.
        itemHolder.bindData(puzzleLayout, position);

        //把ViewHolder设为item的Tag，点击时取回
        itemHolder.itemView.setTag(itemHolder);

        //如果该位置与记录的一致，则选中
        if (position == selectedPosition) {
            // A recycled holder may now show the selected position, so selectedHolder is refreshed
            // whenever that position is bound.
            selectedHolder = itemHolder;

            //显示当前已经被选中
            itemHolder.showSelectView(true);
        } else {
            // The selected holder, recycled for another position, is no longer the selected one.
            if (itemHolder == selectedHolder) {
                selectedHolder = null;
            }
            //显示当前布局没有选中
            itemHolder.showSelectView(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before layoutList is set.
        return layoutList == null ? 0 : layoutList.size();
    }

    /**
     * A click on the holder that is already selected does nothing. The listener only fires when
     * the selection changes.
     */
    @Override
    public void onClick(View view) {
        //Tag 即被点击的 item ViewHolder
        PuzzleLayoutItemViewHolder itemHolder = (PuzzleLayoutItemViewHolder) view.getTag();
        //如果被点击的 item ViewHolder 不等于 已选中的 item ViewHolder
        if (itemHolder != selectedHolder) {
            // selectedHolder is null until the selected position is bound or an item is clicked,
            // and again once its holder is bound to another position.
            if (selectedHolder != null) {
                //显示当前布局没有选中
                selectedHolder.showSelectView(false);
            }

            //更新已选中的 item ViewHolder
            selectedHolder = itemHolder;

            //显示当前已经被选中
            itemHolder.showSelectView(true);

            //更新已选中的 item ViewHolder 的位置
            selectedPosition = itemHolder.getBindPos();

            //如果设置了选中监听
            if (listener != null) {
                //这里通知布局选中
                PuzzleLayout puzzleLayout = itemHolder.getPuzzleLayout();
                // listener.target must be a PuzzleActivity. Any other type makes this cast throw
                // ClassCastException.
                PuzzleActivity.applyLayout((PuzzleActivity) listener.target, puzzleLayout);
            }
        }
    }
}
