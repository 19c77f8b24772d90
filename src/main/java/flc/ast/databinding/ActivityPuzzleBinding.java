package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

/**
 * Views of activity_puzzle.xml, named as PuzzleActivity, PuzzleLoadCallback, PuzzleSaveCallback and app.dispatch.CropLayoutTask read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSave;
    /**
     * puzzleView is read from CropLayoutTask and the load and save callbacks as well as the
     * activity.
     */
    public final PuzzleView puzzleView;
    public final RecyclerView rvPuzzleLayout;
    public final TextView tvTitle;

    /**
     * ivBack and ivSave are adjacent ImageViews; swapping them still compiles.
     */
    public ActivityPuzzleBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSave, PuzzleView puzzleView, RecyclerView rvPuzzleLayout, TextView tvTitle) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.puzzleView = puzzleView;
        this.rvPuzzleLayout = rvPuzzleLayout;
        this.tvTitle = tvTitle;
    }
}
