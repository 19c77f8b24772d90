/*
 * Routes callbacks from camera, altimeter, photo picker, dialogs, toolbar, permission, HTTP and ad
 * listener interfaces through one class that implements all of them. Each instance pairs an owner
 * object with an integer kind. Most callbacks cast the owner to the type that kind implies and
 * call into it, so a pairing that does not match throws ClassCastException at the first callback
 * that casts. Ad events become SparseArray messages carrying BaseFunction.KEY_ID and KEY_TYPE plus
 * numeric payload keys, which are passed to the owner's callback.apply, or to mGMAd on mediation
 * bridges. Native list loads create one dispatcher per ad, with kind 15 or 18, so later click and
 * exposure events reach the matching item.
 */
package app.dispatch

import action.ActionListener
import adlog.AdLogger
import adn.AdErrorWrapper
import adn.BannerAdData
import adn.BannerAdLoader
import adn.FeedAdLoader
import adn.FullVideoAdLoader
import adn.InterstitialAdHolder
import adn.InterstitialAdLoader
import adn.NativeAdHolder
import adn.NativeAdItem
import adn.NativeListLoader
import adn.RewardAdLoader
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import dialogs.LanguageSelectListener
import camera.CameraEventListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.android.openliveplugin.a_2
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.height.Altimeter
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterListener
import com.valtaza.camera.kit.height.AltimeterRet
import com.valtaza.camera.kit.height.AltimeterRetActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.height.AltimeterType
import com.valtaza.camera.kit.id.IdCameraActivity
import com.valtaza.imgedit.ImgEditActivity
import com.valtaza.imgocr.ImgOcrTakePicActivity
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectPhotoFragment
import flc.ast.R
import flc.ast.activity.DiastimeterActivity
import flc.ast.activity.MeasureResultActivity
import flc.ast.activity.PhotoRecActivity
import flc.ast.activity.TranslateActivity
import flc.ast.databinding.ActivityDiastimeterBinding
import flc.ast.databinding.ActivityTranslateBinding
import flc.ast.dialog.LanguageDialog
import flc.ast.fragment.edit.RepairFragment
import adapter.gdt.nativead.GdtUnifiedNativeAd
import gdt.GdtVideoBridge
import gdt.InitConfigHolder
import gdt.MediationAdHolder
import okhttp3.Call
import okhttp3.EventListener
import result.ResultListener
import seekbar.ExposureChangeListener
import seekbar.ProgressSlider
import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.core.splash.ADBaseSplashActivity
import stark.common.other.LanCode
import toolbar.ToolbarClickListener

// One shared callback object; "kind" selects which owner type and which branch each callback serves.
class CallbackDispatcher(owner: Any?, @JvmField val kind: Int) : IReqRetCallback<Any?>, ExposureChangeListener,
    BitmapCallback, ActionListener, PermissionUtils.SimpleCallback, EventListener.Factory, ResultListener, AltimeterListener,
    UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener, NativeADEventListener,
    ADRewardListener, UnifiedInterstitialADListener, LanguageSelectListener, UnifiedInterstitialMediaListener,
    GDTAppDialogClickListener, OnItemClickListener, ToolbarClickListener {

    /**
     * Mutable so the companion getter can attach its cache after using the no-argument
     * constructor; a null owner makes any casting callback throw.
     */
    @JvmField
    var owner: Any? = owner

    /**
     * Gives kind 0, which matches no explicit branch, so every callback that switches on kind
     * takes its else path; onADClicked, for example, would then treat the owner as a
     * MediationAdHolder.
     */
    constructor() : this(null, 0)

    private fun onBannerError(error: AdError?) {}

    private fun onNativeError(error: AdError?) {}

    private fun onInterstitialError(error: AdError?) {}

    private fun onSplashError(error: AdError?) {}

    private fun onBannerShown() {}

    private fun onBannerClose() {}

    private fun onInterstitialShown() {}

    private fun onInterstitialClose() {}

    private fun onBannerClick(adView: View?) {}

    private fun onNativeClick(adView: View?) {}

    private fun onInterstitialClick(adView: View?) {}

    private fun onNativeShown() {}

    private fun onNativeClose() {}

    private fun onRewardShown() {}

    private fun onRewardDismissed() {}

    private fun onSplashShown() {}

    private fun onSplashClose() {}

    /**
     * Only serves camera screens: there is no kind check, and the owner is always cast to
     * CameraActivity.
     */
    override fun onExposureChange(slider: ProgressSlider, progress: Float, fromUser: Boolean) {
        // Programmatic slider moves are ignored, so setting the slider from code does not feed
        // back into the camera.
        if (!fromUser) return
        val activity = owner as CameraActivity
        // Camera options are unavailable until the camera has reported them; before that, moves
        // are dropped rather than converted against unknown bounds.
        if (activity.mCameraOptions == null) return
        // The integer part of the progress, the camera's exposure-correction bounds and the
        // slider's maximum go into progress2value, and the camera receives whatever value comes
        // back.
        val exposure: Float = ProgressConvertUtil.progress2value(
            progress.toInt(),
            activity.mCameraOptions.getExposureCorrectionMinValue(),
            activity.mCameraOptions.getExposureCorrectionMaxValue(),
            slider.getMaxProgress().toInt()
        )
        (activity.mDataBinding as ActivityCkCameraBinding).cameraView.setExposureCorrection(exposure)
    }

    override fun onAltimeterStep(step: AltimeterStep) {
        // Kind 9 drives the AltimeterDefActivity step image; any other kind is treated as a
        // DiastimeterActivity.
        when (kind)
        {
            9 ->
            {
                val activity = owner as AltimeterDefActivity
                // A step other than GROUND, BOTTOM or TOP leaves the image as it was.
                if (step === AltimeterStep.GROUND) {
                    (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(R.drawable.altimeter_step_ground)
                } else if (step === AltimeterStep.BOTTOM) {
                    (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(R.drawable.altimeter_step_bottom)
                } else if (step === AltimeterStep.TOP) {
                    (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(R.drawable.altimeter_step_top)
                }
            }

            else -> {
                // The measure image and hint are reset to ready and visible first, then each step
                // hides the hint where it applies; a step outside the three known ones keeps just
                // this reset.
                val activity = owner as DiastimeterActivity
                (activity.mDataBinding as ActivityDiastimeterBinding).ivMeasure.setImageResource(R.drawable.diastimeter_measure_ready)
                (activity.mDataBinding as ActivityDiastimeterBinding).hintView.setVisibility(View.VISIBLE)
                // Traced outcomes: GROUND hides the hint; BOTTOM hides it only when the device is
                // not raised; TOP leaves it visible and switches the image to done.
                if (step === AltimeterStep.GROUND) {
                    (activity.mDataBinding as ActivityDiastimeterBinding).tvStep.setText(R.string.diastimeter_step_ground)
                    (activity.mDataBinding as ActivityDiastimeterBinding).hintView.setVisibility(View.GONE)
                } else if (step === AltimeterStep.BOTTOM) {
                    // The shared Altimeter singleton's type decides between the raised and
                    // on-ground wording, so the text follows whichever mode was set before
                    // measuring began.
                    if (Altimeter.getInstance().getAltimeterType() === AltimeterType.NOT_IN_GROUND) {
                        (activity.mDataBinding as ActivityDiastimeterBinding).tvStep.setText(R.string.diastimeter_step_bottom_raised)
                    } else {
                        (activity.mDataBinding as ActivityDiastimeterBinding).tvStep.setText(R.string.diastimeter_step_bottom)
                        (activity.mDataBinding as ActivityDiastimeterBinding).hintView.setVisibility(View.GONE)
                    }
                } else if (step === AltimeterStep.TOP) {
                    // In both the raised and on-ground cases TOP ends by showing the done image,
                    // since it is set after the text choice.
                    if (Altimeter.getInstance()
                            .getAltimeterType() === AltimeterType.NOT_IN_GROUND
                    ) {
                        (activity.mDataBinding as ActivityDiastimeterBinding).tvStep.setText(R.string.diastimeter_step_top_raised)
                    } else {
                        (activity.mDataBinding as ActivityDiastimeterBinding).tvStep.setText(R.string.diastimeter_step_top)
                    }
                    (activity.mDataBinding as ActivityDiastimeterBinding).ivMeasure.setImageResource(R.drawable.diastimeter_measure_done)
                }
            }
        }
    }

    /**
     * Kind 8 refreshes every position in the picker activity; any other kind expects a
     * SelectPhotoFragment owner hosted in a PictureSelectActivity and opens preview at the tapped
     * position.
     */
    override fun onAction(position: Int, item: Any?) {
        when (kind)
        {
            8 -> (owner as PictureSelectActivity).refreshAllPosition()

            else -> ((owner as SelectPhotoFragment).getActivity() as PictureSelectActivity).goPreview(2, position)
        }
    }

    /**
     * Hands back the owner for every call, so one EventListener instance observes all calls made
     * by the client using this factory; the owner must implement EventListener.
     */
    override fun create(call: Call): EventListener {
        return owner as EventListener
    }

    /**
     * Kind 9 shows the result through AltimeterRetActivity; other kinds open MeasureResultActivity
     * from a DiastimeterActivity owner.
     */
    override fun onAltimeterRet(ret: AltimeterRet?) {
        when (kind)
        {
            9 -> AltimeterRetActivity.showRet(owner as AltimeterDefActivity, ret)

            else ->
            {
                // The result travels through a static field rather than the intent, and is
                // assigned before the activity is started; a null result is stored as is.
                MeasureResultActivity.ret = ret
                (owner as DiastimeterActivity).startActivity(MeasureResultActivity::class.java)
            }
        }
    }

    /**
     * No kind check: the owner must be an ADBaseSplashActivity whatever the kind.
     */
    override fun jumpToMain() {
        (owner as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * Five kinds have their own branch (12 banner, 15 native list item, 17 interstitial, 18 feed
     * holder, 23 unified native ad); every other kind reports to a mediation bridge.
     */
    override fun onADClicked() {
        when (kind)
        {
            12 ->
            {
                AdLogger.d("onADClicked ")
                val adData = (owner as BannerAdLoader).adData
                // adData is only created in onADReceive, so a click before a view was received, or
                // with no callback registered, is just logged.
                if (adData != null && adData.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60004, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    adData.callback.apply(param)
                }
            }

            15 ->
            {
                AdLogger.d("onADClicked")
                (owner as NativeAdItem).onClicked()
            }

            17 ->
            {
                AdLogger.d("onADClicked")
                val holder = (owner as InterstitialAdLoader).holder
                if (holder != null && holder.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60004, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    holder.callback.apply(param)
                }
            }

            18 ->
            {
                AdLogger.d("onADClicked")
                (owner as NativeAdHolder).onClicked()
            }

            // The unified native ad handles its own notification; no SparseArray is built here.
            23 -> (owner as GdtUnifiedNativeAd).notifyOnClickAd()

            else ->
            {
                // The owner is viewed through its MediationBaseAdBridge base to reach mGMAd; this
                // branch sends 1009, not the 60004 the loader branches send.
                val bridge: MediationBaseAdBridge = owner as MediationAdHolder
                if (bridge.mGMAd != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(1009, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    bridge.mGMAd.apply(param)
                }
            }
        }
    }

    /**
     * Only kind 12 is handled as a banner; every other kind is treated as an interstitial loader.
     */
    override fun onADClosed() {
        when (kind)
        {
            12 ->
            {
                AdLogger.d("onADClosed ")
                val adData = (owner as BannerAdLoader).adData
                // Same guard as the click path: nothing is forwarded until a banner has been
                // received and a callback set.
                if (adData != null && adData.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60006, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    adData.callback.apply(param)
                }
            }

            else ->
            {
                AdLogger.d("onADClose")
                // holder is created in onADReceive, so a close before that is only logged.
                val holder = (owner as InterstitialAdLoader).holder
                if (holder != null && holder.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60006, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    holder.callback.apply(param)
                }
            }
        }
    }

    /**
     * Errors reported here are dropped; load failures reach owners through onNoAD instead.
     */
    override fun onADError(adError: AdError?) {}

    /**
     * Native exposure: kinds 15 and 18 report 60009 straight from the item or holder, kind 23
     * notifies the unified native ad, and the rest report 1008 to the mediation bridge.
     */
    override fun onADExposed() {
        when (kind)
        {
            15 ->
            {
                AdLogger.d("onADExposed")
                val nativeAdItem = owner as NativeAdItem
                // The item's callback is checked but not the item's data, so exposure is reported
                // even for an item with no data attached.
                if (nativeAdItem.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60009, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    nativeAdItem.callback.apply(param)
                }
            }

            18 ->
            {
                AdLogger.d("onADExposed")
                val nativeAdHolder = owner as NativeAdHolder
                if (nativeAdHolder.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60009, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    nativeAdHolder.callback.apply(param)
                }
            }

            23 -> (owner as GdtUnifiedNativeAd).notifyOnShowAd()

            else ->
            {
                val bridge: MediationBaseAdBridge = owner as MediationAdHolder
                if (bridge.mGMAd != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(1008, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    bridge.mGMAd.apply(param)
                }
            }
        }
    }

    /**
     * Banner and interstitial exposure send the same id, 60009, as native exposure, so receivers
     * tell sources apart by which callback they registered.
     */
    override fun onADExposure() {
        when (kind)
        {
            12 ->
            {
                AdLogger.d("onADExposure ")
                val adData = (owner as BannerAdLoader).adData
                if (adData != null && adData.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60009, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    adData.callback.apply(param)
                }
            }

            else ->
            {
                AdLogger.d("onADExposure")
                val holder = (owner as InterstitialAdLoader).holder
                if (holder != null && holder.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60009, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    holder.callback.apply(param)
                }
            }
        }
    }

    /**
     * Banner (kind 12) and interstitial (other kinds) build the same 60012 message; only the
     * owner's holding field differs.
     */
    override fun onADLeftApplication() {
        when (kind)
        {
            12 ->
            {
                AdLogger.d("onADLeftApplication ")
                val adData = (owner as BannerAdLoader).adData
                if (adData != null && adData.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60012, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    adData.callback.apply(param)
                }
            }

            else ->
            {
                AdLogger.d("onADLeftApplication")
                val holder = (owner as InterstitialAdLoader).holder
                if (holder != null && holder.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60012, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    holder.callback.apply(param)
                }
            }
        }
    }

    /**
     * Kind 14 wraps each loaded ad as a NativeAdItem for a NativeListLoader; other kinds wrap them
     * as NativeAdHolder for a FeedAdLoader.
     */
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        when (kind)
        {
            14 ->
            {
                // A null list is logged with size 0 and then skipped by the guard below, so the
                // callback hears nothing.
                AdLogger.d("onADLoaded native list = $ads list.size = " + if (ads != null) ads.size else 0)
                val loader = owner as NativeListLoader
                // An empty list passes this guard and is delivered as an empty item list.
                if (loader.callback != null && ads != null)
                {
                    val param = SparseArray<Any?>()
                    param.put(BaseFunction.KEY_ID, 60000)
                    param.put(BaseFunction.KEY_TYPE, null)
                    val items: MutableList<Any?> = ArrayList(ads.size)
                    for (data in ads)
                    {
                        val item = NativeAdItem()
                        item.expired = false
                        // A fresh kind 15 dispatcher per item ties that item's later click and
                        // exposure callbacks to it; sharing one dispatcher would send every ad's
                        // events to one item.
                        item.handler = CallbackDispatcher(item, 15)
                        item.data = data
                        items.add(item)
                    }
                    // Example: three loaded ads arrive as a list of three items under key 50015,
                    // with KEY_ID 60000.
                    param.put(50015, items)
                    loader.callback.apply(param)
                }
            }

            else ->
            {
                AdLogger.d("onADLoaded native list = $ads list.size = " + if (ads != null) ads.size else 0)
                val loader = owner as FeedAdLoader
                if (loader.callback != null && ads != null)
                {
                    val param = SparseArray<Any?>()
                    val holders: MutableList<Any?> = ArrayList(ads.size)
                    for (data in ads)
                    {
                        val holder = NativeAdHolder()
                        holder.expired = false
                        // Kind 18 routes the holder's own events back to onADClicked and
                        // onADExposed under its holder branch.
                        holder.handler = CallbackDispatcher(holder, 18)
                        holder.data = data
                        holders.add(holder)
                    }
                    param.put(50015, holders)
                    // SparseArray is keyed, so putting the list before the id gives the same
                    // message as the kind 14 order.
                    param.put(BaseFunction.KEY_ID, 60000)
                    param.put(BaseFunction.KEY_TYPE, null)
                    loader.callback.apply(param)
                }
            }
        }
    }

    /**
     * No kind check: only valid when the owner is an InterstitialAdLoader.
     */
    override fun onADOpened() {
        AdLogger.d("onADOpened")
        val holder = (owner as InterstitialAdLoader).holder
        if (holder != null && holder.callback != null)
        {
            val param = SparseArray<Any?>()
            a_2.j(60011, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
            holder.callback.apply(param)
        }
    }

    /**
     * Kind 12 publishes a banner; other kinds publish an interstitial. Both send 60008 with the ad
     * object under key 50005.
     */
    override fun onADReceive() {
        when (kind)
        {
            12 ->
            {
                AdLogger.d("onADReceive")
                val loader = owner as BannerAdLoader
                // Without a callback the received view is not wrapped either, so adData stays as
                // it was and later click or close events stay silent.
                if (loader.callback != null)
                {
                    val bannerView: UnifiedBannerView? = loader.bannerView
                    // Each receive with a view replaces adData with a new wrapper; a null view
                    // keeps the previous adData, possibly null, which is still sent.
                    if (bannerView != null)
                    {
                        val bannerAdData = BannerAdData()
                        bannerAdData.view = bannerView
                        loader.adData = bannerAdData
                    }
                    val param = SparseArray<Any?>()
                    param.put(BaseFunction.KEY_ID, 60008)
                    param.put(BaseFunction.KEY_TYPE, null)
                    param.put(50005, loader.adData)
                    loader.callback.apply(param)
                }
            }

            else ->
            {
                AdLogger.d("adn onADReceive")
                val loader = owner as InterstitialAdLoader
                if (loader.callback != null)
                {
                    // The holder is built once; later receives reuse it unchanged, so its ad stays
                    // the one current at the first receive.
                    if (loader.holder == null)
                    {
                        val ad: UnifiedInterstitialAD? = loader.ad
                        val holder = InterstitialAdHolder()
                        holder.ad = ad
                        loader.holder = holder
                    }
                    val param = SparseArray<Any?>()
                    param.put(BaseFunction.KEY_ID, 60008)
                    param.put(BaseFunction.KEY_TYPE, null)
                    param.put(50005, loader.holder)
                    loader.callback.apply(param)
                }
            }
        }
    }

    /**
     * Status changes are not forwarded.
     */
    override fun onADStatusChanged() {}

    /**
     * Kind 4 swaps the ID camera preview for the captured photo; other kinds pass the bitmap to a
     * PhotoRecActivity for text recognition.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        when (kind)
        {
            4 ->
            {
                val activity = owner as IdCameraActivity
                (activity.mDataBinding as ActivityCkIdCameraBinding).cameraView.setVisibility(View.GONE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).ivPhoto.setVisibility(View.VISIBLE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).frameView.setVisibility(View.INVISIBLE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).ivPhoto.setImageBitmap(bitmap)
                // The bitmap is kept on the activity as well as shown, so later steps can use it
                // without reading it back from the view.
                activity.mCurBmp = bitmap
                (activity.mDataBinding as ActivityCkIdCameraBinding).captureLayout.setVisibility(View.GONE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).resultLayout.setVisibility(View.VISIBLE)
            }

            else ->
            {
                ((owner as CameraEventListener).activity as PhotoRecActivity).recognizeText(bitmap)
            }
        }
    }

    /**
     * The button index goes under key 8095 next to id 8212; nothing is sent when there is no init
     * config or no init callback.
     */
    override fun onButtonClick(which: Int) {
        val holder = owner as InitConfigHolder
        val initConfig: MediationInitConfig? = holder.initConfig
        if (initConfig != null && initConfig.getInitCallback() != null) {
            val param = SparseArray<Any?>()
            a_2.j(8212, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
            param.put(8095, which)
            holder.initConfig.getInitCallback().apply(param)
        }
    }

    /**
     * A denied camera permission closes the OCR capture screen after the toast, so the screen is
     * never left running without the camera.
     */
    override fun onDenied() {
        ToastUtils.showShort(R.string.ocr_camera_denied)
        (owner as ImgOcrTakePicActivity).finish()
    }

    /**
     * Continues setup only after permission is granted.
     */
    override fun onGranted() {
        (owner as ImgOcrTakePicActivity).handleAfterGrantedPermission()
    }

    /**
     * The language is read from the dialog's own adapter rather than the adapter argument, so the
     * owner must be the LanguageDialog that owns the list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialog = owner as LanguageDialog
        val lanCode: LanCode = dialog.adapter.getItem(position)
        // With no listener the tap is ignored and the dialog stays open; otherwise it is dismissed
        // before the listener runs.
        if (dialog.listener != null)
        {
            dialog.dismiss()
            dialog.listener.onLanguageSelected(lanCode)
        }
    }

    override fun onLanguageSelected(lanCode: LanCode) {
        // The owner is the TranslateActivity that opened the language dialog.
        val activity = owner as TranslateActivity
        // The selection is stored before the label and translateBridge run, so both see the new
        // code.
        TranslateActivity.setCurSelLanCode(activity, lanCode)
        (activity.mDataBinding as ActivityTranslateBinding).tvLanguage.setText(lanCode.getName())
        TranslateActivity.translateBridge(activity)
    }

    /**
     * Kind 5 backs out of the image editor; any other kind backs out of CommonMoreInfoActivity.
     */
    override fun onLeftClick(view: View?) {
        when (kind)
        {
            5 -> (owner as ImgEditActivity).onBackPressed()

            else -> (owner as CommonMoreInfoActivity).onBackPressed()
        }
    }

    /**
     * Banner (12) and feed (other kinds) failures go to each loader's static handleNoAd; native
     * list (14) and interstitial (17) failures are sent directly as 60001.
     */
    override fun onNoAD(adError: AdError?) {
        when (kind)
        {
            12 ->
            {
                AdLogger.d("onNoAD adError = $adError")
                BannerAdLoader.handleNoAd(owner as BannerAdLoader, adError)
            }

            14 ->
            {
                AdLogger.d("onNoAD adError = $adError")
                val loader = owner as NativeListLoader
                if (loader.callback != null)
                {
                    val param = SparseArray<Any?>()
                    param.put(BaseFunction.KEY_ID, 60001)
                    param.put(BaseFunction.KEY_TYPE, null)
                    // The error is wrapped even when null, so receivers always find an object
                    // under key 50006.
                    param.put(50006, AdErrorWrapper(adError))
                    loader.callback.apply(param)
                }
            }

            17 ->
            {
                AdLogger.d("adnOnError adError = $adError")
                val loader = owner as InterstitialAdLoader
                if (loader.callback != null)
                {
                    val param = SparseArray<Any?>()
                    param.put(BaseFunction.KEY_ID, 60001)
                    param.put(BaseFunction.KEY_TYPE, null)
                    param.put(50006, AdErrorWrapper(adError))
                    loader.callback.apply(param)
                }
            }

            else ->
            {
                AdLogger.d("onNoAD adError = $adError")
                FeedAdLoader.handleNoAd(owner as FeedAdLoader, adError)
            }
        }
    }

    /**
     * Render results are not forwarded.
     */
    override fun onRenderFail() {}

    override fun onRenderSuccess() {}

    /**
     * Kind 1 resolves a free-use switch for an IReqRetCallback owner; other kinds deliver a
     * repaired bitmap to a RepairFragment.
     */
    override fun onResult(success: Boolean, code: String?, data: Any?) {
        when (kind)
        {
            1 ->
            {
                val bean = data as AppSwitchBean?
                val spKey: String = AppSwitchApi.getSpKey("getFreeNumUseSwitch")
                var isOpenFreeUseNum = true
                // A fresh bean is cached as JSON under the same key the fallback reads, so a later
                // failed request can reuse it.
                if (bean != null)
                {
                    SPUtils.getInstance().put(spKey, GsonUtils.toJson(bean))
                    // Example: value 0 gives false; value 1, or any other non-zero value, gives
                    // true.
                    isOpenFreeUseNum = bean.value != 0
                } else
                {
                    val spValue = SPUtils.getInstance().getString(spKey)
                    // With neither a fresh bean nor a cached value, the switch keeps its default
                    // of true.
                    if (!TextUtils.isEmpty(spValue))
                    {
                        isOpenFreeUseNum = GsonUtils.fromJson(spValue, AppSwitchBean::class.java).value != 0
                    }
                }
                // success and code pass through unchanged even when the value came from the cache;
                // a null owner drops the result.
                val callback = owner as IReqRetCallback<Boolean>?
                if (callback != null) {
                    callback.onResult(success, code, isOpenFreeUseNum)
                }
            }

            else ->
            {
                val bmp = data as Bitmap?
                val fragment = owner as RepairFragment
                // A null bitmap leaves the current image as it was, but the dialog below is still
                // dismissed.
                if (bmp != null)
                {
                    RepairFragment.setSaveBmp(fragment, bmp)
                    // The view shows the bitmap read back from the fragment after storing it, not
                    // the incoming value.
                    fragment.mImgEditActivity.mImgView.setImageBitmap(RepairFragment.getSaveBmp(fragment))
                }
                fragment.dismissDialog()
            }
        }
    }

    /**
     * The reward map goes under key 50010 beside id 60007; a null map is stored as null.
     */
    override fun onReward(map: Map<String, Any>?) {
        a_2.y("onReward map = ", map)
        val loader = owner as RewardAdLoader
        if (loader.callback != null)
        {
            val param = SparseArray<Any?>()
            a_2.j(60007, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
            param.put(50010, map)
            loader.callback.apply(param)
        }
    }

    /**
     * Only kind 5 handles the right button, saving the edited image; every other kind ignores it.
     */
    override fun onRightClick(view: View?) {
        when (kind)
        {
            5 -> (owner as ImgEditActivity).save()
        }
    }

    override fun onTitleClick(view: View?) {}

    override fun onVideoCached() {}

    /**
     * No kind check: the owner must be a FullVideoAdLoader, which handles the click itself.
     */
    override fun onVideoClicked() {
        AdLogger.d("onVideoClicked")
        (owner as FullVideoAdLoader).onClicked()
    }

    /**
     * Reports 1026 to a video bridge's mGMAd; distinct from onVideoCompleted, which serves
     * FullVideoAdLoader owners.
     */
    override fun onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
        val bridge: MediationBaseAdBridge = owner as GdtVideoBridge
        if (bridge.mGMAd != null)
        {
            val param = SparseArray<Any?>()
            a_2.j(1026, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
            bridge.mGMAd.apply(param)
        }
    }

    override fun onVideoCompleted() {
        AdLogger.d("onVideoCompleted")
        val loader = owner as FullVideoAdLoader
        if (loader.callback != null)
        {
            val param = SparseArray<Any?>()
            a_2.j(60005, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
            loader.callback.apply(param)
        }
    }

    /**
     * Kind 13 reports 60010 to a FullVideoAdLoader; other kinds report 1021 to a video bridge.
     */
    override fun onVideoError(adError: AdError?) {
        when (kind)
        {
            13 ->
            {
                AdLogger.d("onVideoError adError = $adError")
                val loader = owner as FullVideoAdLoader
                if (loader.callback != null)
                {
                    val param = SparseArray<Any?>()
                    param.put(BaseFunction.KEY_ID, 60010)
                    // Unlike the other messages built directly, this one stores Void::class.java
                    // under KEY_TYPE instead of null.
                    param.put(BaseFunction.KEY_TYPE, Void::class.java)
                    param.put(50006, AdErrorWrapper(adError))
                    loader.callback.apply(param)
                }
            }

            else ->
            {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val bridge: MediationBaseAdBridge = owner as GdtVideoBridge
                // A null error sends nothing to the bridge, so messages that are sent always carry
                // both the message (8015) and the code (8014).
                if (bridge.mGMAd != null && adError != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(1021, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    param.put(8015, adError.getErrorMsg())
                    param.put(8014, adError.getErrorCode())
                    bridge.mGMAd.apply(param)
                }
            }
        }
    }

    override fun onVideoInit() {}

    override fun onVideoLoaded(videoDuration: Int) {}

    override fun onVideoLoading() {}

    override fun onVideoPageClose() {}

    override fun onVideoPageOpen() {}

    /**
     * Only kind 13 forwards pauses; other kinds ignore them.
     */
    override fun onVideoPause() {
        when (kind)
        {
            13 ->
            {
                AdLogger.d("onVideoPause")
                val loader = owner as FullVideoAdLoader
                if (loader.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60019, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    loader.callback.apply(param)
                }
            }
        }
    }

    override fun onVideoReady() {}

    /**
     * Unlike pause and start, resume has no kind check, so any owner other than a
     * FullVideoAdLoader throws here.
     */
    override fun onVideoResume() {
        AdLogger.d("onVideoResume")
        val loader = owner as FullVideoAdLoader
        if (loader.callback != null)
        {
            val param = SparseArray<Any?>()
            a_2.j(60020, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
            loader.callback.apply(param)
        }
    }

    /**
     * Kind 13 forwards start as 60018; other kinds ignore it.
     */
    override fun onVideoStart() {
        when (kind)
        {
            13 ->
            {
                AdLogger.d("onVideoStart")
                val loader = owner as FullVideoAdLoader
                if (loader.callback != null)
                {
                    val param = SparseArray<Any?>()
                    a_2.j(60018, param, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    loader.callback.apply(param)
                }
            }
        }
    }

    override fun onVideoStop() {}

    /**
     * For kind 27 the owner must be a non-null String: owner "abc" yields "<abc>". Other kinds use
     * the default identity string.
     */
    override fun toString(): String {
        when (kind)
        {
            27 -> return "<" + (owner as String) + ">"
        }
        return super.toString()
    }

    override fun onVideoReady(videoDuration: Long) {}

    companion object {
        /**
         * Public and volatile so the double-checked getter sees a fully built instance; it can
         * also be assigned from outside.
         */
        @JvmField
        @Volatile
        var sInstance: CallbackDispatcher? = null

        // Shared instance whose owner is a memory cache sized to an eighth of the maximum heap.
        @JvmStatic
        val instance: CallbackDispatcher
            get() {
                // The first check skips locking once the instance exists; the second, under the
                // class lock, stops two racing threads from each building one.
                if (sInstance == null)
                {
                    synchronized(CallbackDispatcher::class.java) {
                        if (sInstance == null)
                        {
                            val dispatcher = CallbackDispatcher()
                            // maxMemory reports bytes: a 256 MiB limit gives 268435456 / 8 =
                            // 33554432. toInt keeps only the low 32 bits of the quotient.
                            val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                            // The owner is attached before publishing to sInstance, so readers
                            // never see the instance without its cache.
                            dispatcher.owner = MemoryCache(maxSize)
                            sInstance = dispatcher
                        }
                    }
                }
                // The field is read again after the lock, so the getter returns whatever sInstance
                // holds at that moment.
                return sInstance!!
            }
    }
}
