/*
 * Text-sticker step of the picture editor: the user types into etText and picks a color from a
 * horizontal palette, and the shared TextStickerView from PicEditActivity draws the text over the
 * image. Entering the step sets the activity mode to INDEX and shows the sticker view. Cancel
 * hides the keyboard and the sticker view and returns to the main function bar. Apply shows a
 * processing dialog and hands the work to AddTextTask through RxUtil. TextChangeWatcher and
 * AddTextTask both receive this fragment, and the static getTextStickerView lets them reach the
 * sticker view.
 */
package flc.ast.fragment.edit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.FragmentAddTextBinding;

import java.util.ArrayList;
import java.util.List;

import editing.AddTextTask;
import editing.TextChangeWatcher;

import stark.common.basic.utils.RxUtil;

public class AddTextFragment extends BaseEditFragment<FragmentAddTextBinding> {
    public static final String TAG = com.valtaza.imgedit.fragment.AddTextFragment.class.getName();
    public static final int INDEX = 5;
    private InputMethodManager imm;

    private TextStickerView mTextStickerView;

    private TextColorAdapter colorAdapter;
    private int mTextColor = Color.WHITE;
    private int oldPosition = 0;

    // Gives the background text task access to the sticker view.
    public static TextStickerView getTextStickerView(AddTextFragment fragment) {
        return fragment.mTextStickerView;
    }

    public static AddTextFragment newInstance() {
        return new AddTextFragment();
    }

    /**
     * Relies on imm, which initView assigns, so calling this earlier throws NullPointerException.
     * isActive reports whether the input method is active, and that is treated here as the
     * keyboard being shown.
     */
    public boolean isInputMethodShow() {
        return imm.isActive();
    }

    public void hideInput() {
        // Without an activity or a focused view there is no window token to hide the keyboard
        // from, so nothing is done.
        if (getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        if (isInputMethodShow()) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void applyTextImage() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new AddTextTask(this));
    }

    @Override
    public void backToMain() {
        hideInput();
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mTextStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_add_text;
    }

    /**
     * Order matters here: the activity's mTextStickerView is cached and bound to etText before
     * onShow runs, because onShow changes that view's visibility through the cached field.
     */
    @Override
    public void initView() {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        oldPosition = 0;
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mTextStickerView = mImgEditActivity.mTextStickerView;
        mTextStickerView.setEditText(mDataBinding.etText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mImgEditActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvTextColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        onShow();
        mDataBinding.etText.addTextChangedListener(new TextChangeWatcher(this));
    }

    @Override
    public void initData() {
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#000000", true));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        // Of the sixteen palette entries, only the first is flagged selected, which matches
        // oldPosition's starting value of 0; the sticker starts in that first entry's color.
        colorAdapter.setList(list);
        mTextStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(0).getColor()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivApply:
                applyTextImage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mTextStickerView.setVisibility(View.VISIBLE);
        mDataBinding.etText.clearFocus();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the single selection flag. With oldPosition 0 and a tap on 3, item 0 is cleared
        // and redrawn, item 3 is flagged and redrawn, oldPosition becomes 3, and the sticker takes
        // item 3's color. Tapping the current item clears and then resets its flag, leaving it
        // selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        mTextStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
