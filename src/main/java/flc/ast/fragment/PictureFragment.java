package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.MyAlbumActivity;
import flc.ast.databinding.FragmentPictureBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Tab of shortcut buttons that each open MyAlbumActivity in a particular mode.
 */
public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    @Override
    public int onCreate() {
        return 2131493014;
    }

    @Override
    public void initView() {
        // Both statistics calls receive binding views a and b; these views are not given click
        // listeners here.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.b);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * MyAlbumActivity.type is a static field that is set just before the activity starts, so the
     * new screen reads the value chosen by the last click.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // These eight buttons all lead to the same album mode, 2.
            case 2131298062:
            case 2131298063:
            case 2131298065:
            case 2131298066:
            case 2131298067:
            case 2131298068:
            case 2131298070:
            case 2131298071:
                MyAlbumActivity.type = 2;
                startActivity(MyAlbumActivity.class);
                break;
            case 2131298035:
                MyAlbumActivity.type = 3;
                startActivity(MyAlbumActivity.class);
                break;
            case 2131298046:
                MyAlbumActivity.type = 4;
                startActivity(MyAlbumActivity.class);
                break;
            case 2131298110:
                MyAlbumActivity.type = 5;
                startActivity(MyAlbumActivity.class);
                break;
            case 2131298040:
                MyAlbumActivity.type = 6;
                startActivity(MyAlbumActivity.class);
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }


}
