package callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valtaza.imgedit.view.MosaicPaintView;

import flc.ast.fragment.edit.MosaicFragment;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the mosaic pattern at path from the assets in the background and hands it to the paint
 * view, together with the main bitmap as the picture to paint on.
 */
public final class MosaicBitmapTask implements RxUtil.Callback<Bitmap> {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final MosaicFragment fragment;
    public final String path;

    public MosaicBitmapTask(MosaicFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // The listed paths carry the android_asset prefix (for Glide); AssetManager wants the
        // plain asset path.
        String assetPath = path.startsWith(ASSET_PREFIX) ? path.substring(ASSET_PREFIX.length()) : path;
        try (InputStream is = fragment.mContext.getAssets().open(assetPath)) {
            Bitmap pattern = BitmapFactory.decodeStream(is);
            // A stream that fails to decode emits nothing, so accept is never called and the paint
            // view keeps its current pattern.
            if (pattern != null) {
                emitter.onNext(pattern);
            }
        } catch (IOException e) {
            // A missing asset is only logged; the task then ends without a value and nothing
            // changes on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void accept(Bitmap pattern) {
        MosaicPaintView paintView = MosaicFragment.getPaintView(fragment);
        Bitmap mainBit = fragment.mImgEditActivity.getMainBit();
        // A new main bitmap restarts the canvas; otherwise only the pattern changes and the
        // strokes so far stay.
        if (paintView.sourceBitmap != mainBit) {
            paintView.setMosaicResource(mainBit, pattern);
        } else {
            paintView.setMosaicBitmap(pattern);
        }
    }
}
