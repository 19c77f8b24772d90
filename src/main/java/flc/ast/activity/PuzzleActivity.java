/*
 * Builds a collage from the image paths in the static listPath. Pictures are decoded in the
 * background as squares half the screen width wide and added as pieces to a puzzle view, while a
 * horizontal list offers the layouts for that many pictures. Choosing a layout rebuilds it from
 * its type and theme and re-adds the bitmaps already held in mBmpList. The static isFree flag
 * picks the title and whether pieces respond to touch. Saving starts from the save icon and is
 * deferred through a Handler.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.PuzzleLayoutListener;

import com.bumptech.glide.Glide;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PuzzleLayoutAdapter;
import flc.ast.databinding.ActivityPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {
    /**
     * Both statics must be set before this screen starts; the size of listPath decides which
     * layouts are offered and built.
     */
    public static boolean isFree = false;
    public static List<String> listPath = new ArrayList<>();

    private PuzzleLayout puzzleLayout;
    private int defaultSel = 0;
    /**
     * Loaded pieces, kept so that a layout change can add them again without decoding.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }

    @Override
    public void initData() {
        if (isFree) {
            mDataBinding.tvTitle.setText(getString(R.string.tool_jigsaw_puzzle));
        } else {
            mDataBinding.tvTitle.setText(getString(R.string.puzzle_temp));
        }
        mDataBinding.puzzleView.setTouchEnable(isFree);

        mDataBinding.puzzleView.setLineColor(Color.parseColor("#2B6AFF"));

        mDataBinding.rvPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter();
        int layoutId = getPuzzleItemLayoutId();
        // The adapter's fields are set directly and then notifyDataSetChanged is called; layout
        // taps go to a PuzzleLayoutListener that holds this activity.
        adapter.selectedPosition = oldPosition;
        adapter.itemLayoutRes = layoutId;
        adapter.layoutList = PuzzleUtils.getPuzzleLayouts(listPath.size());
        adapter.notifyDataSetChanged();
        adapter.listener = new PuzzleLayoutListener(this);
        mDataBinding.rvPuzzleLayout.setAdapter(adapter);

        // Initial layout: straight type with theme defaultSel (0). No pieces are added here;
        // setPic adds them once loading finishes.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(PuzzleUtils.TYPE_STRAIGHT, listPath.size(), defaultSel);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    // Bridges for this screen's adapter and loading helpers
    public static void applyLayout(PuzzleActivity activity, PuzzleLayout layout) {
        activity.handleLayoutSelected(layout);
    }

    public static List<Bitmap> getBmpList(PuzzleActivity activity) {
        return activity.mBmpList;
    }

    public static Bitmap getScaledBitmap(PuzzleActivity activity, String filePath, int w, int h) {
        return activity.getScaleBitmap(filePath, w, h);
    }

    public static void handleBackClick(PuzzleActivity activity, View view) {
        activity.onBackPressed();
    }

    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_puzzle_layout;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivSave.setOnClickListener(this);

        setPic();
    }

    @Override
    public void onClickCallback(View v) {
        // FastClickUtil drops rapid repeat taps before any save dialog opens.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivSave) {
            saveImg();
        }
    }

    /**
     * Keeps the picture count and swaps only the arrangement. The tapped layout's class gives the
     * type and its getTheme the theme, and any other class falls back to type 0 and theme 0. A
     * fresh layout is built from these, and the stored bitmaps are added to it again.
     */
    private void handleLayoutSelected(PuzzleLayout puzzleLayout) {
        // type 0: slant layouts, 1: straight layouts
        int type, defaultSelected;
        if (puzzleLayout instanceof NumberSlantLayout) {
            type = PuzzleUtils.TYPE_SLANT;
            defaultSelected = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            type = PuzzleUtils.TYPE_STRAIGHT;
            defaultSelected = ((NumberStraightLayout) puzzleLayout).getTheme();
        } else {
            type = defaultSelected = 0;
        }
        PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), defaultSelected);
        mDataBinding.puzzleView.setPuzzleLayout(layout);
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_pic));

        // Delays saving one second after the dialog shows; SaveImageTask runs on the main thread.
        new Handler().postDelayed(new SaveImageTask(this), 1000);
    }

    private void setPic() {
        // doBackground loads the bitmaps; accept appends them to mBmpList and hands them to the
        // puzzle view.
        RxUtil.create(new RxUtil.Callback<List<Bitmap>>() {
            @Override
            public void accept(List<Bitmap> bitmapList) {
                mBmpList.addAll(bitmapList);
                mDataBinding.puzzleView.addPieces(mBmpList);
            }

            @Override
            public void doBackground(ObservableEmitter<List<Bitmap>> emitter) {
                List<Bitmap> bmpList = new ArrayList<>();

                final int width = getResources().getDisplayMetrics().widthPixels;

                // Each piece is requested as a square half the screen width wide, for example 540
                // x 540 on a 1080-pixel-wide display.
                final int w = width / 2;
                final int h = width / 2;

                for (String str : listPath) {
                    Bitmap resource = getScaleBitmap(str, w, h);
                    // A picture that cannot be read is left out.
                    if (resource != null) {
                        bmpList.add(resource);
                    }
                }
                emitter.onNext(bmpList);
            }
        });
    }

    /**
     * Glide's submit().get() blocks until the load ends, so this must run off the main thread.
     * Load errors and interruptions are logged and then fall through to the direct decode.
     */
    private Bitmap getScaleBitmap(String filePath, int w, int h) {
        try {
            return Glide.with(this).asBitmap().load(filePath).submit(w, h).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // After a failed Glide load the file is decoded directly and stretched to exactly w x h,
        // ignoring aspect ratio; null when it cannot be decoded either.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

}
