/*
 * Binds rows of many unrelated lists through one provider class, where the viewType given to the
 * constructor picks both the row layout and how convert fills it. getLayoutId and convert switch
 * on the same values, 0 to 11, and any other value falls to the color-swatch layout and
 * MyColorBean binding, so a layout and its binding branch must change together. convert casts data
 * to the bean type of its branch, so each provider must only be given items of that type. Most
 * branches set a selection marker's visibility in both outcomes, so a reused row never keeps the
 * previous item's state.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.sign.tool.bean.ColorBean;
import com.valtaza.sign.tool.bean.StyleBean;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyMosaicBean;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.bean.MyStickerBean;

import stark.common.basic.utils.ResUtil;
import stark.common.other.LanCode;

public final class MultiTypeItemProvider extends BaseItemProvider {

    /**
     * Fixed at construction for the provider's whole life; values outside 0 to 11 reach the
     * default branches of both switches.
     */
    public final int viewType;

    public MultiTypeItemProvider(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Maps viewType to a layout resource; e.g. 5 yields item_lan_img, while 12 or -1 yields
     * item_pic_magic_color. convert looks up its view ids inside the layout returned here for the
     * same viewType.
     */
    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.item_height_enter_pic_tip;
            case 1:
                return R.layout.item_height_add_distance_ret;
            case 2:
                return R.layout.item_sign_color;
            case 3:
                return R.layout.item_pic_newcut;
            case 4:
                return R.layout.item_select_pic_bottom;
            case 5:
                return R.layout.item_lan_img;
            case 6:
                return R.layout.item_pic_text_filter;
            case 7:
                return R.layout.item_pic_magic_mosaic;
            case 8:
                return R.layout.item_pic_filter;
            case 9:
                return R.layout.item_select_media;
            case 10:
                return R.layout.item_pic_magic_sticker;
            case 11:
                return R.layout.item_sign_style;
            default:
                return R.layout.item_pic_magic_color;
        }
    }

    /**
     * Returns 1 for every viewType, the default included, so the value does not vary between
     * instances.
     */
    @Override
    public int getItemViewType() {
        switch (viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Fills one row using the branch for viewType; data is cast without a check, so an item of
     * another type throws ClassCastException.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable Object data) {
        switch (viewType) {
            case 0:
                // Title and icon come straight from the bean, while the numbered description is
                // assembled from string resources.
                StepTipBean stepTipBean = (StepTipBean) data;
                // Position decides the variant; a holder with no position gives
                // RecyclerView.NO_POSITION (-1), which takes the non-first path.
                int layoutPos = baseViewHolder.getAdapterPosition();
                baseViewHolder.setText(R.id.tv_item_height_tip_title, stepTipBean.title);
                baseViewHolder.setImageResource(R.id.iv_item_height_tip_icon, stepTipBean.icon);

                TextView tvTipDescribe = baseViewHolder.getView(R.id.tv_item_height_tip_describe);
                // The first row lists 2 entries and every other row 3; e.g. position 0 gives
                // entries 1 and 2 with env_max then env_min, and position 2 gives entries 1 to 3
                // with env_first, env_max, env_min.
                int maxTip = layoutPos == 0 ? 2 : 3;

                SpanUtils spans = SpanUtils.with(tvTipDescribe);

                // Each entry is the number with "、", the env text, a condition text, ", ", a
                // second text and an inline image; maxTip and i together pick which condition and
                // second text are used.
                for (int i = 0; i < maxTip; i++) {
                    spans
                        .append((i + 1) + "、")
                        .append(ResUtil.getStr(R.string.height_tip_env));
                    if (maxTip == 2) {
                        if (i == 0) {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_max));
                        } else {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_min));
                        }
                    } else {
                        if (i == 0) {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_first));
                        } else if (i == 1) {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_max));
                        } else {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_min));
                        }
                    }
                    // highlights the condition text appended just before
                    spans
                        .setForegroundColor(Color.parseColor("#FF0000"))
                        .append(", ");
                    // The second text follows the same index mapping as the condition: with 2
                    // entries bright then able, with 3 entries nobright, bright, able.
                    if (maxTip == 2) {
                        if (i == 0) {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_bright));
                        } else {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_able));
                        }
                    } else {
                        if (i == 0) {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_nobright));
                        } else if (i == 1) {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_bright));
                        } else {
                            spans.append(ResUtil.getStr(R.string.height_tip_env_able));
                        }
                    }

                    // The image is appended after every entry, the last one included.
                    spans.appendImage(R.drawable.custom_dialog_bg_top);
                    // A blank line separates entries but is not added after the final one, so the
                    // text ends with the image.
                    if (i != maxTip - 1) {
                        spans.append("\n\n");
                    }
                }
                // Nothing shows until create writes the built spans into the TextView given to
                // SpanUtils.with.
                spans.create();

                // The delete icon shows only on position 0 and is GONE elsewhere, so other rows
                // reserve no space for it.
                baseViewHolder.getView(R.id.iv_item_add_dis_del).setVisibility(layoutPos == 0 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // Name and value are copied straight into two text views.
                AltimeterRetItem retItem = (AltimeterRetItem) data;
                baseViewHolder.setText(R.id.tv_as_ret_name, retItem.name);
                baseViewHolder.setText(R.id.tv_as_ret_value, retItem.value);
                break;
            case 2:
                ColorBean colorBean = (ColorBean) data;
                // Color.parseColor throws IllegalArgumentException unless getValue holds a
                // parseable color such as "#RRGGBB"; the check mark goes INVISIBLE, not GONE, so
                // the swatch keeps its place.
                baseViewHolder.setBackgroundColor(R.id.tv_item_sign_color, Color.parseColor(colorBean.getValue()));
                if (colorBean.isSelected()) {
                    baseViewHolder.getView(R.id.iv_item_sign_color).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_item_sign_color).setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                // Selection shows the highlight view behind the cut icon; both outcomes are set so
                // a reused row drops the old highlight.
                MyCutBean cutBean = (MyCutBean) data;
                baseViewHolder.setImageResource(R.id.mIvNewCut, cutBean.getImg());
                if (cutBean.isSelect()) {
                    baseViewHolder.getView(R.id.mViewBg).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mViewBg).setVisibility(View.INVISIBLE);
                }
                break;
            case 4:
                String path = (String) data;
                // The string is used as the Glide load source as it is, with the request scoped to
                // the row's view.
                Glide.with(baseViewHolder.itemView).load(path).into((ImageView) baseViewHolder.getView(R.id.iv_item_bottom));
                break;
            case 5:
                LanCode lanCode = (LanCode) data;
                // Only the language name is bound; this branch sets no image.
                baseViewHolder.setText(R.id.tv_item_lan_img_desc, lanCode.getName());
                break;
            case 6:
                MyPictureFilterBean filterBean = (MyPictureFilterBean) data;
                baseViewHolder.setText(R.id.mTvTextFilter, filterBean.getName());
                ImageFilterView filterView = baseViewHolder.getView(R.id.mIfvTextFilter);
                // Exact string equality picks the saturation-0 path, which removes all color from
                // the thumbnail. Any other string is parsed and applied with LIGHTEN, which keeps
                // per channel the lighter of pixel and tint; e.g. a pixel channel 0x40 under a
                // tint channel 0x80 becomes 0x80.
                if (filterBean.getColor().equals("#C376F3")) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    filterView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    filterView.setColorFilter(Color.parseColor(filterBean.getColor()), PorterDuff.Mode.LIGHTEN);
                }
                if (filterBean.isSelect()) {
                    baseViewHolder.getView(R.id.mViewTextFilter).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mViewTextFilter).setVisibility(View.INVISIBLE);
                }
                break;
            case 7:
                MyMosaicBean mosaicBean = (MyMosaicBean) data;
                // Unlike most branches, the unselected marker is GONE, so unselected rows give up
                // its space.
                Glide.with(baseViewHolder.itemView).load(mosaicBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.mIvPicMosaic));
                if (mosaicBean.isSelect()) {
                    baseViewHolder.getView(R.id.mViewPicMosaic).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mViewPicMosaic).setVisibility(View.GONE);
                }
                break;
            case 8:
                MyPictureFilterBean pictureFilterBean = (MyPictureFilterBean) data;
                baseViewHolder.setText(R.id.mTvFilter, pictureFilterBean.getName());
                ImageFilterView imageFilterView = baseViewHolder.getView(R.id.mIfvFilter);
                // Same grayscale-or-LIGHTEN choice as the text filter branch, bound to this
                // layout's views.
                if (pictureFilterBean.getColor().equals("#C376F3")) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    imageFilterView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    imageFilterView.setColorFilter(Color.parseColor(pictureFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
                }
                if (pictureFilterBean.isSelect()) {
                    baseViewHolder.getView(R.id.mViewFilter).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mViewFilter).setVisibility(View.INVISIBLE);
                }
                break;
            case 9:
                SelectMediaEntity mediaEntity = (SelectMediaEntity) data;
                // Glide uses the provider's context here rather than the row view; a checked item
                // shows both overlay and label, an unchecked one hides both with GONE.
                Glide.with(getContext()).load(mediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_item_select_media));
                if (mediaEntity.isChecked()) {
                    baseViewHolder.getView(R.id.iv_item_select_media_bg).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_item_select_media).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_item_select_media_bg).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.tv_item_select_media).setVisibility(View.GONE);
                }
                break;
            case 10:
                MyStickerBean stickerBean = (MyStickerBean) data;
                Glide.with(baseViewHolder.itemView).load("file:///android_asset/" + stickerBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.mIvMagicSticker));
                if (stickerBean.isSelect()) {
                    baseViewHolder.getView(R.id.mViewMagicSticker).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mViewMagicSticker).setVisibility(View.INVISIBLE);
                }
                break;
            case 11:
                StyleBean styleBean = (StyleBean) data;
                baseViewHolder.setText(R.id.tv_item_sign_style, styleBean.getName());
                if (styleBean.isSelected()) {
                    // A selected style swaps in a drawable background; the unselected branch sets
                    // a flat color, replacing that drawable so a reused row loses the selected
                    // look.
                    baseViewHolder.setBackgroundResource(R.id.rl_item_sign_style, R.drawable.shape_corners_item_signstyle_select);
                } else {
                    baseViewHolder.setBackgroundColor(R.id.rl_item_sign_style, Color.parseColor("#EAF0FF"));
                }
                break;
            default:
                // Reached for viewType 12 or above, or below 0; binds the swatch color and its
                // selection frame.
                MyColorBean myColorBean = (MyColorBean) data;
                baseViewHolder.setBackgroundColor(R.id.tv_item_pic_magic_color, Color.parseColor(myColorBean.getColor()));
                if (myColorBean.isSelect()) {
                    baseViewHolder.getView(R.id.fl_item_pic_magic_color).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.fl_item_pic_magic_color).setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
