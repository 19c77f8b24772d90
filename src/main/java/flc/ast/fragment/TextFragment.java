/*
 * Home-screen fragment of text tools. initData shows one randomly chosen line from the
 * daily_text_list string array, and the copy and share buttons act on that displayed line. Two
 * buttons open the recognition and pattern-text screens directly. Two more open MyAlbumActivity,
 * first setting its static type field to 0 for album OCR or 1 for magnify.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PatternTextActivity;
import flc.ast.activity.PhotoRecActivity;
import flc.ast.databinding.FragmentTextBinding;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class TextFragment extends BaseNoModelFragment<FragmentTextBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivTextCopy.setOnClickListener(this);
        mDataBinding.ivTextShare.setOnClickListener(this);
        mDataBinding.ivTextRec.setOnClickListener(this);
        mDataBinding.ivAlbumOcr.setOnClickListener(this);
        mDataBinding.ivPatternText.setOnClickListener(this);
        mDataBinding.ivAlbumMagnify.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String[] array = getResources().getStringArray(R.array.daily_text_list);
        Random random = new Random();
        // nextInt(10) yields 0 to 9, so the array needs at least ten entries. With 12 entries, for
        // example, the last two are never picked; with fewer than ten, some draws throw
        // ArrayIndexOutOfBoundsException.
        int i = random.nextInt(10);
        mDataBinding.tvTextLine.setText(array[i]);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivTextRec://文字识别
                startActivity(PhotoRecActivity.class);
                break;
            case R.id.ivPatternText://拼字
                startActivity(PatternTextActivity.class);
                break;
            // Copy and share both use whatever tvTextLine currently shows, so they always match
            // the displayed line.
            case R.id.ivTextCopy://复制文字
                // The clipboard receives the plain String from toString, so any styling on the
                // shown text is not copied; the toast only confirms the copy.
                ClipboardUtils.copyText(mDataBinding.tvTextLine.getText().toString());
                ToastUtils.showShort(getString(R.string.copied));
                break;
            case R.id.ivTextShare://分享文字
                IntentUtil.shareText(mContext, mDataBinding.tvTextLine.getText().toString());
                break;
            // As with the picture tools, the static type must be written before startActivity;
            // both entries open the same album screen and differ only in this value.
            case R.id.ivAlbumOcr:
                MyAlbumActivity.type = 0;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.ivAlbumMagnify:
                MyAlbumActivity.type = 1;
                startActivity(MyAlbumActivity.class);
                break;
            default:
                break;
        }
    }
}
