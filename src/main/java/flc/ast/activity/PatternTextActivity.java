/*
 * Signature maker. The user types a name and picks a color and a style, each from a list parsed
 * from an XML resource. The name field's text color follows the chosen color. Saving first looks
 * for an image already made for this name, style and color in the memory cache and then the disk
 * cache. If none is found, it asks SignServiceApi for parameters, with a SignParamsCallback that
 * carries the cache key. In both cases the result reaches a MultiCallback that holds the
 * SaveDialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.sign.tool.bean.ColorBean;
import com.valtaza.sign.tool.bean.StyleBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StyleAdapter;
import flc.ast.databinding.ActivityPatternTextBinding;
import flc.ast.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

import tortador.SignParamsCallback;
import tortador.SignServiceApi;
import app.dispatch.MultiCallback;
import app.ads.bridge.AdEventHandler;

import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.XmlUtil;

public class PatternTextActivity extends BaseAc<ActivityPatternTextBinding> {
    private StyleAdapter styleAdapter;
    private ColorAdapter colorAdapter;

    /**
     * Indexes of the selected color and style. Both start at 0, so the first item of each list is
     * selected at start.
     */
    private int colorPos;
    private int stylePos;

    @Override
    public int onCreate() {
        return R.layout.activity_pattern_text;
    }

    public static void handleBackClick(PatternTextActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.ivDrafts.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mDataBinding.tvDraft.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mDataBinding.rvColor.setLayoutManager(layoutManager);
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.rvStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        styleAdapter = new StyleAdapter();
        mDataBinding.rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        ArrayList<String> colorFields = new ArrayList<>();
        colorFields.add("name");
        colorFields.add("value");
        // Reads each "color" element's name and value. The same field list is used for both field
        // arguments.
        List<ColorBean> colorBeanList = XmlUtil.parse(mContext.getResources().getXml(R.xml.array_color_style), ColorBean.class, colorFields, colorFields, "color");
        for (ColorBean colorBean : colorBeanList) {
            String name = colorBean.getName();
            // Keeps only the text after the first dot, so "a.Red" becomes "Red". A name with no
            // dot is left as it is.
            int index = name.indexOf(".");
            if (index >= 0) {
                colorBean.setName(name.substring(index + 1));
            }
        }
        // The parsed list must not be empty, or get throws here.
        colorBeanList.get(colorPos).setSelected(true);
        colorAdapter.setNewInstance(colorBeanList);
        // Item 0 is the selected color at this point, because colorPos is 0. Color.parseColor
        // throws on a value it cannot parse.
        mDataBinding.etName.setTextColor(Color.parseColor(colorAdapter.getItem(0).getValue()));

        ArrayList<String> styleFields = new ArrayList<>();
        styleFields.add("name");
        styleFields.add("value");
        styleFields.add("free");
        List<StyleBean> styleBeanList = XmlUtil.parse(mContext.getResources().getXml(R.xml.array_autograph_style), StyleBean.class, styleFields, styleFields, "style");
        for (StyleBean styleBean : styleBeanList) {
            String name = styleBean.getName();
            int index = name.indexOf(".");
            if (index >= 0) {
                styleBean.setName(name.substring(index + 1));
            }
        }
        // Same steps as for colors, with an extra "free" field read for each style.
        styleBeanList.get(stylePos).setSelected(true);
        styleAdapter.setNewInstance(styleBeanList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivUkSave:
                showSaveDialog(false);
                break;
            case R.id.ivUkDraft:
                showSaveDialog(true);
                break;
            case R.id.ivUkDrafts:
                startActivity(DraftsActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists use the same single-selection steps: uncheck the old index, store the new
        // one, and check it.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(colorPos).setSelected(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(colorPos).setSelected(true);
            colorAdapter.notifyItemChanged(colorPos);
            // Only a color change is shown at once. The style is read only when saving.
            mDataBinding.etName.setTextColor(Color.parseColor(colorAdapter.getItem(position).getValue()));
        } else if (adapter == styleAdapter) {
            styleAdapter.getItem(stylePos).setSelected(false);
            styleAdapter.notifyItemChanged(stylePos);
            stylePos = position;
            styleAdapter.getItem(stylePos).setSelected(true);
            styleAdapter.notifyItemChanged(stylePos);
        }
    }

    private void showSaveDialog(boolean isDraft) {
        String name = mDataBinding.etName.getText().toString();
        // An empty name shows a toast and stops before any dialog or lookup.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.autograph_def_hint));
            return;
        }

        // The progress dialog is shown first, so it is up for both the cached path and the network
        // path.
        showDialog(getString(R.string.autograph_generate_hint));
        SaveDialog dialog = new SaveDialog(mContext);
        dialog.isDraft = isDraft;
        dialog.setListener(new AdEventHandler(this, 21));

        StyleBean selSty = styleAdapter.getItem(stylePos);
        ColorBean selCor = colorAdapter.getItem(colorPos);

        MultiCallback callback = new MultiCallback(5, this, dialog);
        String style = selSty.getValue();
        String color = selCor.getValue();
        // Name, style and color together form the key. For example, a name Ann with style s1 and
        // color #000000 always gives the same hash, and changing any one of them gives a cache
        // miss.
        String cacheKey = MD5Utils.strToMd5By16("getSignNameImgUrl:name:" + name + ", style:" + style + ", color:" + color);

        // Look for an already generated image in the memory cache, then in the disk cache
        CacheMemoryUtils memoryCache = CacheMemoryUtils.getInstance();
        Bitmap bitmap = memoryCache.get(cacheKey);
        if (bitmap == null) {
            // Disk entries use the key with a "bi_" prefix, which getBitmap adds. A missing or
            // zero-length entry counts as a miss.
            bitmap = CacheDiskUtils.getInstance().getBitmap(cacheKey);
            if (bitmap != null) {
                // A disk hit is copied into the memory cache. The -1 gives the entry no expiry.
                memoryCache.put(cacheKey, bitmap, -1);
            }
        }
        if (bitmap != null) {
            Log.i(SignServiceApi.TAG, "getSignNameImgUrl:From local cache");
            // On a hit, success and the bitmap are reported at once, and the service call is
            // skipped.
            callback.onResult(true, "Success", bitmap);
            return;
        }
        // On a miss, parameters are requested with a null first argument. SignParamsCallback
        // receives the inputs and the key along with the shared callback.
        SignServiceApi.paramsApi.getParams(null, new SignParamsCallback(callback, name, style, color, cacheKey));
    }
}
