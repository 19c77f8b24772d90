/*
 * Home-screen fragment of picture tools: each tool button opens MyAlbumActivity after writing a
 * numeric mode into that activity's static type field. The eight single-image editing buttons all
 * share mode 2, free collage uses 3, template collage 4, horizontal stitching 5 and vertical
 * stitching 6. Because type is shared static state, it must be set before startActivity, and the
 * last value written is the one in force.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.databinding.FragmentPictureBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView() {
        // Both statistics calls receive the two event containers; these views are not given click
        // listeners here.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvRemoveBg.setOnClickListener(this);
        mDataBinding.tvCrop.setOnClickListener(this);
        mDataBinding.tvEditFilter.setOnClickListener(this);
        mDataBinding.tvMosaic.setOnClickListener(this);
        mDataBinding.tvBackGroupSticker.setOnClickListener(this);
        mDataBinding.tvEditExtra.setOnClickListener(this);
        mDataBinding.textStickerPanel.setOnClickListener(this);
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvFreePuzzle.setOnClickListener(this);
        mDataBinding.tvTemplatePuzzle.setOnClickListener(this);
        mDataBinding.tvStitchHorizontal.setOnClickListener(this);
        mDataBinding.tvStitchVertical.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Eight ids fall through to one case, so the album screen receives the same type 2 for crop,
     * filter, mosaic and the rest, and cannot tell them apart from this value alone.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvMosaic:
            case R.id.tvCrop:
            case R.id.tvEditFilter:
            case R.id.tvRotate:
            case R.id.tvBackGroupSticker:
            case R.id.tvRemoveBg:
            case R.id.textStickerPanel:
            case R.id.tvEditExtra:
                MyAlbumActivity.type = 2;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.tvFreePuzzle:
                MyAlbumActivity.type = 3;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.tvTemplatePuzzle:
                MyAlbumActivity.type = 4;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.tvStitchHorizontal:
                MyAlbumActivity.type = 5;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.tvStitchVertical:
                MyAlbumActivity.type = 6;
                startActivity(MyAlbumActivity.class);
                break;
            // Any other id, including the two event containers, which get no click listener in
            // initView, falls through with no effect.
            default:
                break;
        }
    }


}
