/*
 * Routes callbacks from the com.qq.e ad SDK listeners, plus image, permission, translation and UI
 * listeners, into one class whose behaviour is chosen by the integer kind fixed at construction
 * and the object held in target. Each constructor sets kind and target. Each callback switches on
 * kind and casts target to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException when the callback fires, not when the object is built. Ad events become
 * SparseArray messages handed to a loader's loadListener or to a wrapper's target through apply,
 * and load callbacks create the loader's wrapper lazily so that later events can reach it. The
 * companion holds a lazily built shared kind 0 instance and an OpenApiConfig that all instances
 * share.
 */
package app.ads.bridge

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import adapter.ItemClickListener
import adlog.AdLog
import callback.ActivityCallback
import callback.BitmapResultCallback
import event.EventCallback
import gdt.AdErrorWrapper
import gdt.ExpressAdWrapper
import gdt.FeedVideoAdWrapper
import gdt.InterstitialAdLoader
import gdt.InterstitialAdWrapper
import gdt.NativeAdLoader
import gdt.NativeAdWrapper
import gdt.NativeVideoAdWrapper
import gdt.RewardVideoAdLoader
import gdt.RewardVideoAdWrapper
import gdtbridge.GdtBannerAd
import gdtbridge.GdtExpressAd
import gdtbridge.GdtFullVideoAd
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd as GdtNativeAd
import image.BitmapLoadTask
import listener.ResultListener
import network.ApiServer
import platform.OpenApiConfig
import platform.SplashAdLoader
import titlebar.TitleBarListener
import translate.TranslateCallback
import zoom.ZoomAttacher

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.imgocr.ImgOcrCropActivity
import com.valtaza.imgocr.ImgOcrTakePicActivity
import com.valtaza.jigsaw.pinct.PinChangTuActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectVideoFragment

import dialogs.SaveDialogListener

import flc.ast.R
import flc.ast.activity.TranslateActivity
import flc.ast.databinding.ActivityTranslateBinding

import java.util.LinkedHashSet

import okhttp3.Route

import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.appserver.AppServerConst
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.AssertUtil
import stark.common.basic.utils.MD5Utils
import stark.common.core.appconfig.AppConfig
import stark.common.core.splash.ADBaseSplashActivity
import stark.common.other.LanCode
import stark.common.other.baidu.translate.BdTranslateApiHelper
import stark.common.other.bean.TranslateRet

class AdEventHandler : IReqRetCallback<Any?>, SplashAdLoader, BitmapCallback, PermissionUtils.OnExplainListener.ShouldRequest, TitleBarListener,
    ItemClickListener, NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener, UnifiedInterstitialMediaListener,
    UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, ResultListener, TranslateCallback,
    UnifiedBannerADListener, ADRewardListener, SaveDialogListener {

    /**
     * Selects the branch each callback takes, and with it the type target must have. The kinds
     * read here are 1, 4, 11, 13 to 18, 20 to 23 and their else branches, plus 6, 8 and 9 through
     * the constructors.
     */
    val kind: Int

    /**
     * The single collaborator for this instance. It is a route set for kind 8, a nine-float matrix
     * for kind 6, an activity for kind 9, and otherwise whatever loader, wrapper, activity or task
     * the caller passed.
     */
    var target: Any? = null

    /**
     * Only kind 8 gets its own target here. Every other value, including the 0 used by
     * getInstance, takes the translation setup branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A LinkedHashSet keeps insertion order, and removeRoute later reads target as this
            // set.
            8 -> {
                target = LinkedHashSet<Route>()
            }
            else -> {
                // openApi lives in the companion, so this block runs only while it is still null.
                // Every later instance outside kind 8 reuses the same config.
                if (null == openApi) {
                    AssertUtil.assertForNull(OpenApiType.BD_TRANSLATE, "openApiType is null")
                    AssertUtil.assertForEmpty("xxxx", "appId is null or empty")
                    AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty")

                    openApi = OpenApiConfig(2)
                }


                // Each instance built through this branch gets its own helper, backed by an
                // ApiServer pointed at the app server base URL.
                target = BdTranslateApiHelper(ApiServer(AppServerConst.getBaseUrl()))
            }
        }
    }

    /**
     * Pairs an existing collaborator with a kind. The caller must match the two, because nothing
     * here checks target's type against kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * kind is fixed at 2, target keeps the string, and the map argument is not read.
     */
    constructor(target: String?, map: HashMap<*, *>?) {
        this.kind = 2
        this.target = target
    }

    /**
     * flag is not read and target stays null, so any callback that casts target will fail on this
     * instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Copies m into a fresh nine-entry array, so later changes to m do not reach this instance. If
     * m has more than nine entries the copy throws ArrayIndexOutOfBoundsException; if it has
     * fewer, the remaining entries stay 0.
     */
    constructor(m: FloatArray) {
        this.kind = 6
        target = FloatArray(9).also { values ->
            m.indices.forEach { index ->
                values[index] = m[index]
            }
        }
    }

    /**
     * Kind 9 keeps only the activity; `delegate` is not stored.
     */
    constructor(delegate: UtilsTransActivity.TransActivityDelegate?, activity: UtilsTransActivity?) {
        this.kind = 9
        target = activity
    }

    private fun onAdPrepared() {

    }

    private fun onAdRequested() {

    }

    private fun onAdBiddingDone() {

    }

    /**
     * Requires a UtilsTransActivity target (kind 9). `false` finishes the activity without asking;
     * `true` requests the permissions that PermissionUtils is asking for with request code 1.
     */
    override fun start(goOn: Boolean) {
        // The cast throws unless target is a UtilsTransActivity, so only kind 9 instances can act
        // as PermissionUtils' ShouldRequest.
        val activity: Activity = target as UtilsTransActivity
        if (!goOn) activity.finish()
        else activity.requestPermissions(requestedPermissions().toTypedArray(), 1)

    }

    /**
     * PermissionUtils keeps the permissions being asked for in a private field of its current
     * instance.
     */
    private fun requestedPermissions(): List<String> {
        // sInstance is static, so get takes null as the receiver. The result is then the receiver
        // for the instance field below. Either lookup throws NoSuchFieldException if
        // PermissionUtils has no field of that name.
        val current = PermissionUtils::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.get(null)
        val requested = PermissionUtils::class.java.getDeclaredField("mPermissionsRequest").apply { isAccessible = true }.get(current)
        // A null list becomes empty, and start then passes an empty array to requestPermissions.
        @Suppress("UNCHECKED_CAST")
        return (requested as List<String>?) ?: emptyList()
    }

    private fun onAdLoadStart() {

    }

    private fun onAdCacheStart() {

    }

    /**
     * Serves repeat translations from the disk cache. Only a miss reaches target, which must
     * implement TranslateApi. The computed key goes to ResultCacheCallback along with the
     * listener.
     */
    fun translateWithCache(owner: LifecycleOwner, text: String, from: LanCode, to: LanCode, listener: TranslateCallback) {
        // The key hashes the text together with the enum constant names. For text "hi" with
        // constants named X and Y, the hashed string is translate:hi-X-Y, so the same text in
        // another language pair gets its own entry.
        val key = MD5Utils.strToMd5By32("translate:$text-${from.name}-${to.name}")
        val json = CacheDiskStaticUtils.getString(key)

        // Both null and the empty string count as a miss here, so an empty cached value is never
        // parsed.
        if (!TextUtils.isEmpty(json)) {
            Log.i("d", "translate: get from local cache.")

            val retBean = GsonUtils.fromJson(json, TranslateRet::class.java)
            // On a hit the listener is called synchronously on the calling thread with success
            // true and the deserialized result, and no request is made.
            listener.onResult(true, "success", retBean)

            return
        }

        (target as TranslateApi).translate(owner, text, from, to, ResultCacheCallback(key, listener, 0))
    }

    /**
     * Shows a splash only when all three checks pass. Otherwise it ends the splash flow at once,
     * so the caller always receives either the delegate's callbacks or onFinish.
     */
    override fun loadSplash(activity: ADBaseSplashActivity?, container: FrameLayout?, adId: String?, callback: EventCallback?) {

        val app = AppConfig.getInstance()

        // The checks run left to right and stop at the first failure. If ads are disabled for this
        // activity, neither the splash flag nor the device check is consulted.
        if (!app.isAdDisabled(activity) && app.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {

            (target as SplashAdLoader).loadSplash(activity, container, adId, callback)

        } else {
            // The callback is required on this path. A null callback throws NullPointerException
            // here, although the delegate path passes it through unchecked.
            callback!!.onFinish()
        }
    }

    /**
     * target must be a SplashAdLoader; this adds no checks of its own.
     */
    override fun isEnabled(): Boolean {
        return (target as SplashAdLoader).isEnabled()
    }

    /**
     * 通过 Content provider 方式获取 vivo 的设备标识
     *
     * @param type 获取不同id
     * 0：获取OAID
     * 1：获取VAID
     * 2：获取AAID
     * 3：获取UDID
     * 4：获取OAID状态
     * 5：获取GUID
     * @param pkgName 获取VAID、AAID、OAID状态时需传包名,
     * 其他默认传null
     * @return 查询到的id，查询失败时返回null
     */
    fun queryVivoId(type: Int, pkgName: String?): String? {
        // target must be a Context, because its ContentResolver performs the query.
        var result: String? = null
        // Types 0, 3 and 5 ignore pkgName; types 1, 2 and 4 append it to the path. Any type
        // outside 0 to 5 returns null before a query is made.
        val uri: Uri = when (type) {
            0 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
            // A string template turns a null pkgName into the literal text null inside the path,
            // so the query still runs with that segment.
            1 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_$pkgName")
            2 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_$pkgName")
            3 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID")
            4 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_$pkgName")
            // This type queries a different provider authority from the other five.
            5 -> Uri.parse("content://com.vivo.abe.exidentifier/guid")
            else -> return null
        }
        var cursor: Cursor? = null
        try {
            // The ContentResolver call can return null, for example when no provider matches the
            // URI; that case is logged below.
            cursor = (target as Context).contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // Only the first row is read. An empty cursor leaves result null without any log.
                if (cursor.moveToNext()) {
                    // If there is no column named value, getColumnIndex returns -1. getString then
                    // throws, and the catch below turns that into a null result.
                    result = cursor.getString(cursor.getColumnIndex("value"))
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return")
            }
        } catch (e: Exception) {
            // Every exception in the query or the read ends here, so the caller sees null rather
            // than an exception.
            Log.e("VMS_SDK_DB", "return cursor is error")
        } finally {
            // Runs on success, on failure and on the empty path, so the cursor is closed whenever
            // a query returned one.
            cursor?.close()
        }
        return result
    }

    private fun notifyLoadFailed(adError: AdError?) {

    }

    private fun notifyShowFailed(adError: AdError?) {

    }

    private fun onAdDismissed() {

    }

    private fun notifyLoaded() {

    }

    private fun notifyClicked() {

    }

    private fun notifyExposed() {

    }

    private fun notifyClosed() {

    }

    private fun notifyRenderFailed(adError: AdError?) {

    }

    private fun notifyRewarded() {

    }

    private fun notifyVideoEnd() {

    }

    private fun notifyVideoStart() {

    }

    private fun notifyCode(result: Int) {

    }

    private fun notifyStatus(index: Int) {

    }

    private fun notifyPause() {

    }

    private fun notifyResume() {

    }

    private fun notifyReady() {

    }

    private fun notifyCancel() {

    }

    private fun notifySkip() {

    }

    /**
     * Locks on this instance. Other code touching the same set must lock here too for the removal
     * to be atomic with respect to it. target must be the set made for kind 8.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Returns a copy so callers cannot change the stored matrix. Reads exactly nine floats from
     * target, which must be the kind 6 array.
     */
    fun getValues(): FloatArray {
        val copy = FloatArray(9)
        System.arraycopy(target as FloatArray, 0, copy, 0, copy.size)
        return copy
    }

    /**
     * Builds the inverse of a matrix that holds only a scale and a translation, laid out row by
     * row as scaleX, 0, transX / 0, scaleY, transY / 0, 0, 1. Any skew or perspective entries are
     * overwritten, not inverted.
     */
    fun invert(): AdEventHandler {

        val adEventHandler = AdEventHandler(getValues())
        val values = adEventHandler.getValues()
        // Example: scaleX 2 and transX 10 give 0.5 and -5. Mapping x to 2x+10 and then applying
        // the result returns (2x+10)/2-5, which is x.
        val scaleX = values[0]
        val scaleY = values[4]

        // A scale of 0 makes this entry and the translation below infinite or NaN under float
        // division; no exception is thrown.
        values[0] = 1 / scaleX
        values[1] = 0f
        // Reading the stored array or the copy gives the same value, because neither has been
        // changed at this point.
        values[2] = (target as FloatArray)[2] / scaleX * -1
        values[3] = 0f
        values[4] = 1 / scaleY
        values[5] = (target as FloatArray)[5] / scaleY * -1
        values[6] = 0f
        values[7] = 0f
        values[8] = 1f

        return AdEventHandler(values)
    }

    /**
     *
     * 对当前的图片进行缩放
     *
     * @param sc 缩放比例（基于当前图片大小，而不是原图大小）
     * @param x  缩放中心x坐标
     * @param y  缩放中心y坐标
     */
    fun zoom(sc: Float, x: Float, y: Float) {

        // target must be a ZoomAttacher, whose supplementary matrix is scaled around the point (x,
        // y) and then reapplied.
        val attacher = target as ZoomAttacher

        // Shrinking is always allowed, and growing only while the current scale is below maxScale.
        // With scale 3 and maxScale 3, sc 2 is skipped but sc 0.5 is applied. With scale 2.9, sc 2
        // is applied, so one step can pass maxScale.
        if (attacher.getScale() < attacher.maxScale || sc < 1) {
            // postScale composes onto the existing matrix, so sc is relative to the current size.
            // applyMatrix must follow for the change to take effect.
            attacher.suppMatrix.postScale(sc, sc, x, y)
            attacher.applyMatrix()
        }
    }

    /**
     * Only kind 11 reads target as a SelectAllFragment; every other kind assumes a
     * SelectVideoFragment. Both fragments must be attached to a PictureSelectActivity.
     */
    override fun onItemClick(position: Int, data: Any?) {
        when(kind){
            // The first argument to goPreview distinguishes the two fragments, 0 for this one and
            // 1 for the other, and position is passed through unchanged.
            11 -> (((target as SelectAllFragment).activity) as PictureSelectActivity).goPreview(
                0,
                position
            )
            else -> (((target as SelectVideoFragment).activity) as PictureSelectActivity).goPreview(
                1,
                position
            )
        }
    }

    /**
     * The title bar's left and right buttons require a PinChangTuActivity target. The title click
     * does nothing.
     */
    override fun onLeftClick(v: View?) {
        (target as PinChangTuActivity).onBackPressed()
    }

    override fun onTitleClick(v: View?) {

    }

    override fun onRightClick(v: View?) {
        (target as PinChangTuActivity).save()
    }

    /**
     * Kind 4 previews a captured bitmap, with the watermark if one is set. Every other kind sends
     * the bitmap straight to the crop screen.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        when(kind){
            4 -> {
                val watermarkBitmap = PicPreviewActivity.watermarkBitmap
                val activity = target as PicPreviewActivity
                // Without a watermark the original bitmap is shown and stored as is, and may be
                // null.
                if (null == watermarkBitmap) {
                    (activity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview.setImageBitmap(bitmap)
                    activity.mRetBitmap = bitmap
                } else {
                    // The copy is made mutable because a Canvas can only draw into a mutable
                    // bitmap. A null bitmap throws NullPointerException here.
                    val tempBitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(tempBitmap)

                    // The rates are fractions of the photo's size. A 1000×800 photo with rates 0.1
                    // and 0.25 puts the watermark's top-left corner at (100, 200).
                    val left = tempBitmap.width.toFloat() * PicPreviewActivity.watermarkLeftRate
                    val top = tempBitmap.height.toFloat() * PicPreviewActivity.watermarkTopRate
                    canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null)

                    (activity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview.setImageBitmap(tempBitmap)
                    activity.mRetBitmap = tempBitmap
                }
            }
            else -> ImgOcrCropActivity.start(((target as ActivityCallback).activity) as ImgOcrTakePicActivity, bitmap)
        }
    }

    /**
     * Reports a reward-video load failure to the loader's loadListener as event 60001. Nothing is
     * sent when no listener is set.
     */
    override fun onError(error: AdError?) {
        AdLog.d("adnOnError adError = $error")

        val loader = target as RewardVideoAdLoader

        // Uses the local error, not loader state, so this works before any wrapper exists.
        if (loader.loadListener != null) {
            val message = SparseArray<Any?>()
            // Every message uses the same key layout: KEY_ID holds the event code, KEY_TYPE the
            // result type, and 50005 or 50006 the payload or error.
            message.put(BaseFunction.KEY_ID, 60001)
            message.put(BaseFunction.KEY_TYPE, null)
            message.put(50006, AdErrorWrapper(error))

            // The listener reads the code under KEY_ID and the wrapped error under 50006.
            loader.loadListener!!.apply(message)
        }
    }

    /**
     * Kind 21: PatternTextActivity's save dialog reports whether the signature was written (to the
     * drafts folder or the album); the outcome is shown as a toast.
     */
    override fun onSaveResult(success: Boolean, path: String?) {
        // Only kind 21 reacts; every other kind ignores the save result and the path.
        when (kind) {
            21 -> ToastUtils.showShort(if (success) R.string.sign_saved else R.string.sign_save_failed)
        }
    }

    /**
     * Kind 1 resolves a pay switch, kind 22 fills a translation screen, and every other kind
     * finishes a bitmap load.
     */
    override fun onResult(
        b: Boolean,
        t: String?,
        o: Any?
    ) {
        when (kind) {
            // Turns the server bean into a Boolean before passing it on, so the wrapped callback
            // receives true or false rather than the bean.
            1 -> {
                run {
                    val apiBean = o as AppSwitchBean?
                    val key = AppSwitchApi.getCacheKey("getPaySwitch")
                    var result: Boolean
                    if (apiBean != null) {
                        //请求到了数据
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiBean))
                        // Any nonzero value means on. Value 0 gives false, and 1 or 2 give true. A
                        // fresh bean also replaces the cached copy.
                        result = apiBean.value != 0
                    } else {
                        //请求失败，尝试获取缓存数据
                        val json = CacheDiskStaticUtils.getString(key)
                        // On failure the last cached bean decides. With no cache at all the switch
                        // defaults to on, so an offline first launch behaves as enabled.
                        if (!TextUtils.isEmpty(json)) {
                            val cacheBean = GsonUtils.fromJson(
                                json,
                                AppSwitchBean::class.java
                            ) as AppSwitchBean
                            result = cacheBean.value != 0
                        } else {
                            //获取不到缓存数据，也要做兼容
                            result = true
                        }
                    }
                    (target as IReqRetCallback<Any?>?)?.onResult(b, t, result)
                }
            }
            // The loading dialog is dismissed before either outcome, so it never stays open after
            // a result arrives.
            22 -> {
                run {
                    val translateRet = o as TranslateRet?
                    val activity = target as TranslateActivity
                    activity.dismissDialog()
                    if (translateRet != null) {
                        (activity.mDataBinding as ActivityTranslateBinding).tvResult.text = translateRet.result
                    } else {
                        // The failure message t goes straight to the toast.
                        ToastUtils.showShort(t)
                    }
                }
            }
            else -> {
                // Caching happens only for a non-null bitmap, but the task's callback runs in both
                // cases, with the null passed through.
                val bitmap = o as Bitmap?
                val task = target as BitmapLoadTask
                if (bitmap != null) {
                    val id = task.key as String
                    // The task's key is used as the id in both caches. A save time of -1 means
                    // these blankj caches keep the entry without expiry.
                    CacheMemoryUtils.getInstance().put(id, bitmap, -1)
                    //当前这个id就是key
                    // The disk cache stores it as PNG under "bi_" + id.
                    CacheDiskUtils.getInstance().put(id, bitmap, -1)
                }
                (task.callback as BitmapResultCallback).onResult(b, t, bitmap)
            }
        }
    }

    /**
     * Kind 17 reports an interstitial load to the loader's listener. Every other kind treats
     * target as a banner.
     */
    override fun onADReceive() {
        when (kind) {
            17 -> {
                AdLog.d("adn onADReceive")

                val loader = target as InterstitialAdLoader

                if (null != loader.loadListener) {
                    // The wrapper is made once and kept on the loader. onVideoCached uses the same
                    // check, so both events hand over the same object whichever arrives first.
                    if (null == loader.adWrapper) {
                        val wrapper = InterstitialAdWrapper()
                        wrapper.interstitialAd = loader.interstitialAd
                        loader.adWrapper = wrapper
                    }

                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60008)
                    message.put(BaseFunction.KEY_TYPE, null)
                    // Sent as event 60008 with the shared wrapper as payload.
                    message.put(50005, loader.adWrapper)

                    loader.loadListener!!.apply(message)
                }
            }
            else -> {
                run {
                    // callbackHandled is shared with onNoAD, so the first of a success or a
                    // failure wins and any later one is ignored.
                    val bannerAd = target as GdtBannerAd

                    //banner广告加载成功回调，只处理第一次回调
                    if (!bannerAd.callbackHandled) {
                        bannerAd.callbackHandled = true
                        if (null != bannerAd.target) {
                            // Bidding mode decides what is reported. Client bidding gets a price,
                            // multi-bidding a level, and any other mode neither.
                            if (bannerAd.bannerLoader.mediationLoader.isClientBidding()) {
                                val ecpm = bannerAd.target!!.getECPM()
                                // A price of 0 or below is reported as 0.0. An ECPM of -1 becomes
                                // 0.0, and 120 becomes 120.0.
                                bannerAd.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                            } else if (bannerAd.bannerLoader.mediationLoader.isMultiBidding()) {
                                bannerAd.setCpmLevel(bannerAd.target!!.getECPMLevel())
                            }
                        }
                        // Success is reported even when the banner's own target is null; only the
                        // price step depends on that target.
                        bannerAd.bannerLoader.mediationLoader.notifyAdSuccess(bannerAd, bannerAd.mGMAd)
                    }
                }
            }
        }
    }

    /**
     * Kind 17 forwards the exposure to the interstitial wrapper's target; other kinds forward it
     * to the banner's mGMAd.
     */
    override fun onADExposure() {
        when (kind) {
            17 -> {
                AdLog.d("onADExposure")

                val loader = target as InterstitialAdLoader

                // An exposure that arrives before the wrapper or its target exists is dropped, not
                // queued.
                if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
                    val message = SparseArray<Any?>()
                    // The message is passed to a_2.j with the event code and both BaseFunction
                    // keys before being delivered.
                    com.bytedance.android.openliveplugin.a_2.j(60009, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    loader.adWrapper!!.target!!.apply(message)
                }
            }
            else -> {
                run {
                    val bannerAd = target as GdtBannerAd
                    // Banner events are delivered only when mGMAd is set; otherwise they are
                    // silently dropped.
                    if (null != bannerAd.mGMAd) {
                        val message = SparseArray<Any?>()
                        com.bytedance.android.openliveplugin.a_2.j(1008, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                        bannerAd.mGMAd.apply(message)
                    }
                }
            }
        }

    }

    /**
     * Kind 14 tells the native wrapper directly, kind 17 sends event 60004 to the interstitial
     * wrapper, kind 23 notifies the mediation native ad, and any other kind sends a banner click
     * message.
     */
    override fun onADClicked() {
        when (kind) {
            14 -> {
                AdLog.d("onADClicked")
                (target as NativeAdWrapper).notifyClicked()
            }
            17 -> {
                AdLog.d("onADClicked")

                val loader = target as InterstitialAdLoader

                if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60004, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    loader.adWrapper!!.target!!.apply(message)
                }
            }
            23 -> {
                (target as GdtNativeAd).notifyOnClickAd()
            }
            else -> {
                run {
                    val bannerAd = target as GdtBannerAd
                    if (null != bannerAd.mGMAd) {
                        val message = SparseArray<Any?>()
                        com.bytedance.android.openliveplugin.a_2.j(1009, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                        bannerAd.mGMAd.apply(message)
                    }
                }
            }
        }
    }

    /**
     * Close follows the same routing as exposure, with event 60006 for interstitials and a banner
     * message otherwise.
     */
    override fun onADClosed() {
        when (kind) {
            17 -> {
                AdLog.d("onADClose")

                val loader = target as InterstitialAdLoader

                if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60006, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    loader.adWrapper!!.target!!.apply(message)
                }
            }
            else -> {
                run {
                    val bannerAd = target as GdtBannerAd
                    if (null != bannerAd.mGMAd) {
                        val message = SparseArray<Any?>()
                        com.bytedance.android.openliveplugin.a_2.j(1014, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                        bannerAd.mGMAd.apply(message)
                    }
                }
            }
        }
    }

    /**
     * Kind 17 ignores the user leaving the app. Banners forward it only when mGMAd is set.
     */
    override fun onADLeftApplication() {
        when (kind) {
            17 -> {

            }
            else ->{
                run {
                    val bannerAd = target as GdtBannerAd
                    if (null != bannerAd.mGMAd) {
                        val message = SparseArray<Any?>()
                        com.bytedance.android.openliveplugin.a_2.j(1016, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                        bannerAd.mGMAd.apply(message)
                    }
                }
            }
        }
    }

    /**
     * Kind 14 sends event 60009 to the native wrapper's target, if it has one. Every other kind
     * treats target as the mediation native ad.
     */
    override fun onADExposed() {
        when (kind) {
            14 -> {
                AdLog.d("onADExposed")
                val wrapper = target as NativeAdWrapper

                if (null != wrapper.target) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60009, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            else -> (target as GdtNativeAd).notifyOnShowAd()
        }
    }

    override fun onADStatusChanged() {
    }

    override fun onADError(error: AdError?) {
    }

    override fun onADOpened() {
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Reward-video click, shown as event 60004. Like show and close, it is delivered only after a
     * wrapper with a target exists on the loader.
     */
    override fun onADClick() {

        AdLog.d("adn onADClick")

        val loader = target as RewardVideoAdLoader

        if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
            val message = SparseArray<Any?>()
            com.bytedance.android.openliveplugin.a_2.j(60004, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

            loader.adWrapper!!.target!!.apply(message)
        }
    }

    /**
     * Reward-video show, sent as event 60002 to the same wrapper target.
     */
    override fun onADShow() {
        AdLog.d("adn onADShow")

        val loader = target as RewardVideoAdLoader

        if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
            val message = SparseArray<Any?>()
            com.bytedance.android.openliveplugin.a_2.j(60002, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

            loader.adWrapper!!.target!!.apply(message)
        }
    }

    /**
     * Reward-video close, sent as event 60006. It is dropped if the wrapper or its target is
     * missing.
     */
    override fun onADClose() {
        AdLog.d("adn onADClose")

        val loader = target as RewardVideoAdLoader

        if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
            val message = SparseArray<Any?>()
            com.bytedance.android.openliveplugin.a_2.j(60006, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

            loader.adWrapper!!.target!!.apply(message)
        }
    }

    override fun onADExpose() {
    }

    /**
     * Hands the first native ad to the loader's listener as event 60000, inside a new wrapper.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {

        AdLog.d("onADLoaded native list = $list list.size = ${list?.size ?: 0}")

        val loader = target as NativeAdLoader

        // A null or empty list sends nothing, and no failure is reported either, so the listener
        // simply never hears back for that load.
        if (null != loader.loadListener && null != list && list.size > 0) {
            val message = SparseArray<Any?>()
            message.put(BaseFunction.KEY_ID, 60000)
            message.put(BaseFunction.KEY_TYPE, null)

            // Only the first element is used; any further ads in the list are not wrapped.
            val data = list[0]
            val wrapper = NativeAdWrapper()
            // The new wrapper is built unreleased and gets its own kind 14 callback for
            // later events.
            wrapper.released = false
            wrapper.eventCallback = AdEventHandler(wrapper, 14)
            wrapper.adData = data
            message.put(50005, wrapper)

            loader.loadListener!!.apply(message)
        }
    }

    /**
     * Kind 13 delegates to the native loader's static failure path, kind 17 sends event 60001 to
     * the interstitial listener, and every other kind fails the banner load.
     */
    override fun onNoAD(error: AdError?) {
        when (kind) {
            13 -> {
                AdLog.d("onNoAD adError = $error")
                NativeAdLoader.notifyLoadFailed(target as NativeAdLoader, error)
            }
            17 -> {
                AdLog.d("adnOnError adError = $error")

                val loader = target as InterstitialAdLoader

                if (loader.loadListener != null) {
                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60001)
                    message.put(BaseFunction.KEY_TYPE, null)
                    message.put(50006, AdErrorWrapper(error))

                    loader.loadListener!!.apply(message)
                }
            }
            else -> {
                run {
                    val bannerAd = target as GdtBannerAd
                    //只处理第一次回调
                    if (!bannerAd.callbackHandled) {
                        bannerAd.callbackHandled = true
                        // A null error still fails the load, with code -1 and the fixed fallback
                        // text.
                        bannerAd.bannerLoader.mediationLoader.notifyAdFailed(
                            error?.errorCode ?: -1,
                            error?.errorMsg ?: "位置错误"
                        )
                    }
                }
            }
        }
    }

    /**
     * Kinds 15, 16 and 18 ignore this event. Every other kind logs it under the express ad's tag,
     * so target must be a GdtExpressAd for those kinds.
     */
    override fun onVideoInit() {
        when (kind) {
            16 -> {
            }

            15 -> {
            }
            18 -> {
            }

            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoInit: ")
        }
    }

    override fun onVideoInit(view: NativeExpressADView?) {

    }

    override fun onVideoLoading(view: NativeExpressADView?) {

    }

    override fun onVideoReady(view: NativeExpressADView?, time: Long) {

    }

    /**
     * Kinds 15 and 18 ignore it. Every other kind, kind 16 included, logs through a GdtExpressAd
     * target.
     */
    override fun onVideoReady() {
        when (kind) {
            15 -> {
            }
            18 -> {
            }
            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoReady")
        }
    }

    /**
     * Kinds 15, 16 and 18 ignore loading. Every other kind logs through the express ad.
     */
    override fun onVideoLoading() {
        when (kind) {
            16 -> {
            }

            15 -> {
            }
            18 -> {
            }

            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoLoading: ")
        }
    }

    /**
     * The duration is not read. Kinds 15 and 18 ignore the event; other kinds only log it.
     */
    override fun onVideoLoaded(duration: Int) {
        when (kind) {
            15 -> {
            }
            18 -> {
            }

            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoLoaded: ")
        }
    }

    /**
     * Kinds 15 and 18 send event 60018 to a native-video or feed-video wrapper target. Kind 16
     * ignores it, and any other kind logs through the express ad.
     */
    override fun onVideoStart() {
        when (kind) {
            15 -> {
                AdLog.d("onVideoStart")

                val wrapper = target as NativeVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60018, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            16 -> {
            }

            18 -> {
                AdLog.d("onVideoStart")

                val wrapper = target as FeedVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60018, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoStart")
        }
    }

    /**
     * Pause becomes event 60019 for kinds 15 and 18 only. All other kinds drop it without logging.
     */
    override fun onVideoPause() {
        when (kind) {
            15 -> {
                AdLog.d("onVideoPause")

                val wrapper = target as NativeVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60019, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            16 -> {
            }

            18 -> {
                AdLog.d("onVideoPause")

                val wrapper = target as FeedVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60019, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }

            else -> {}
        }
    }

    /**
     * Kind 16 sends event 60005 to an interstitial wrapper. Every other kind treats target as a
     * reward-video loader, so this override serves both ad types.
     */
    override fun onVideoComplete() {
        when (kind) {
            16 -> {
                AdLog.d("onVideoComplete")

                val wrapper = target as InterstitialAdWrapper

                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60005, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            else -> {
                AdLog.d("adn onVideoComplete")

                val loader = target as RewardVideoAdLoader

                if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60005, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    loader.adWrapper!!.target!!.apply(message)
                }

            }
        }
    }

    /**
     * Completion becomes event 60005 for the native-video and feed-video kinds; other kinds ignore
     * it.
     */
    override fun onVideoCompleted() {
        when (kind) {
            15 -> {
                AdLog.d("onVideoCompleted")

                val wrapper = target as NativeVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60005, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            18 -> {
                AdLog.d("onVideoCompleted")

                val wrapper = target as FeedVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60005, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            else -> {}
        }
    }

    /**
     * Kinds 15 and 18 notify their wrapper directly instead of building a message. Other kinds
     * only log.
     */
    override fun onVideoClicked() {
        when (kind) {
            15 -> {
                AdLog.d("onVideoCompleted")
                (target as NativeVideoAdWrapper).notifyClicked()
            }
            18 -> {
                AdLog.d("onVideoCompleted")
                (target as FeedVideoAdWrapper).notifyClicked()
            }
            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoClicked")
        }
    }

    /**
     * Kinds 15, 16 and 18 each send event 60010 with the wrapped error to their wrapper's target.
     * Every other kind drops the error.
     */
    override fun onVideoError(error: AdError?) {
        when (kind) {
            15 -> {
                AdLog.d("onVideoError adError = $error")

                val wrapper = target as NativeVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60010)
                    // Unlike the load messages, which put null under KEY_TYPE, video events put
                    // the Void class here.
                    message.put(BaseFunction.KEY_TYPE, Void::class.java)
                    message.put(50006, AdErrorWrapper(error))

                    wrapper.target!!.apply(message)
                }
            }
            16 -> {
                AdLog.d("onVideoError adError = $error")

                val wrapper = target as InterstitialAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60010)
                    message.put(BaseFunction.KEY_TYPE, Void::class.java)
                    message.put(50006, AdErrorWrapper(error))

                    wrapper.target!!.apply(message)
                }
            }
            18 -> {
                AdLog.d("onVideoError adError = $error")

                val wrapper = target as FeedVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60010)
                    message.put(BaseFunction.KEY_TYPE, Void::class.java)
                    message.put(50006, AdErrorWrapper(error))

                    wrapper.target!!.apply(message)
                }
            }
            else -> {}
        }
    }

    /**
     * Express video errors go to an ExpressAdWrapper target no matter what kind is, because this
     * override does not switch on kind.
     */
    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
        AdLog.d("onVideoError nativeExpressADView = $view adError = $error")

        val wrapper = target as ExpressAdWrapper

        if (wrapper.target != null) {
            val message = SparseArray<Any?>()
            message.put(BaseFunction.KEY_ID, 60010)
            message.put(BaseFunction.KEY_TYPE, Void::class.java)
            message.put(50006, AdErrorWrapper(error))

            wrapper.target!!.apply(message)
        }
    }

    override fun onVideoPageOpen() {

    }

    override fun onVideoPageClose() {

    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {

    }

    override fun onVideoPageClose(view: NativeExpressADView?) {

    }

    override fun onVideoCached(view: NativeExpressADView?) {

    }

    override fun onVideoPause(view: NativeExpressADView?) {

    }

    /**
     * Resume becomes event 60020 for kinds 15 and 18; other kinds ignore it.
     */
    override fun onVideoResume() {
        when (kind) {
            15 -> {
                AdLog.d("onVideoResume")

                val wrapper = target as NativeVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60020, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            18 -> {
                AdLog.d("onVideoResume")

                val wrapper = target as FeedVideoAdWrapper
                if (wrapper.target != null) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60020, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

                    wrapper.target!!.apply(message)
                }
            }
            else -> {}
        }
    }

    /**
     * Kinds 15 and 18 ignore stop. Other kinds log it through the express ad.
     */
    override fun onVideoStop() {
        when (kind) {
            15 -> {
            }
            18 -> {
            }
            else -> MediationApiLog.i((target as GdtExpressAd).logTag, "onVideoStop")
        }
    }

    /**
     * Does not switch on kind. target must be an ExpressAdWrapper, and completion is sent as event
     * 60005 when it has a target.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLog.d("onVideoComplete nativeExpressADView = $view")

        val wrapper = target as ExpressAdWrapper

        if (wrapper.target != null) {
            val message = SparseArray<Any?>()
            com.bytedance.android.openliveplugin.a_2.j(60005, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)

            wrapper.target!!.apply(message)
        }
    }

    override fun onVideoStart(view: NativeExpressADView?) {


    }

    override fun onVideoReady(time: Long) {

    }

    /**
     * Reward-video load success, sent as event 60000 with the loader's wrapper. This wrapper is
     * the object that click, show, close and reward messages later reach through its target.
     */
    override fun onADLoad() {
        AdLog.d("adn onADLoad")

        val loader = target as RewardVideoAdLoader

        if (null != loader.loadListener) {
            // Shares lazy creation with onVideoCached, so whichever callback comes first creates
            // the wrapper and the second reuses it.
            if (null == loader.adWrapper) {
                val wrapper = RewardVideoAdWrapper()
                wrapper.rewardVideoAd = loader.rewardVideoAd
                loader.adWrapper = wrapper
            }

            val message = SparseArray<Any?>()
            message.put(BaseFunction.KEY_ID, 60000)
            message.put(BaseFunction.KEY_TYPE, null)
            message.put(50005, loader.adWrapper)

            loader.loadListener!!.apply(message)
        }
    }

    /**
     * Kind 17 reports interstitial caching, and any other kind reward-video caching. Both send
     * event 60003 with the loader's wrapper, creating it first if needed.
     */
    override fun onVideoCached() {
        when (kind) {
            17 -> {
                AdLog.d("adn onVideoCached")

                val loader = target as InterstitialAdLoader

                if (null != loader.loadListener) {
                    if (null == loader.adWrapper) {
                        val wrapper = InterstitialAdWrapper()
                        wrapper.interstitialAd = loader.interstitialAd
                        loader.adWrapper = wrapper
                    }

                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60003)
                    message.put(BaseFunction.KEY_TYPE, null)
                    message.put(50005, loader.adWrapper)

                    loader.loadListener!!.apply(message)
                }
            }
            else -> {
                AdLog.d("adn onVideoCached")

                val loader = target as RewardVideoAdLoader

                if (null != loader.loadListener) {
                    if (null == loader.adWrapper) {
                        val wrapper = RewardVideoAdWrapper()
                        wrapper.rewardVideoAd = loader.rewardVideoAd
                        loader.adWrapper = wrapper
                    }

                    val message = SparseArray<Any?>()
                    message.put(BaseFunction.KEY_ID, 60003)
                    message.put(BaseFunction.KEY_TYPE, null)
                    message.put(50005, loader.adWrapper)

                    loader.loadListener!!.apply(message)
                }
            }
        }
    }

    /**
     * Kind 20 forwards the reward map to the reward-video wrapper's target. Every other kind
     * reports a verified reward for a full-screen video through its mGMAd.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        when (kind) {
            20 -> {
                com.bytedance.android.openliveplugin.a_2.y("adn onReward map = ", map)

                val loader = target as RewardVideoAdLoader

                if (null != loader.adWrapper && null != loader.adWrapper!!.target) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(60007, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    // The SDK's map is passed unchanged under 50010 and may be null.
                    message.put(50010, map)

                    loader.adWrapper!!.target!!.apply(message)
                }
            }
            else -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")

                val fullVideoAd = target as GdtFullVideoAd

                if (null != fullVideoAd.mGMAd) {
                    val message = SparseArray<Any?>()
                    com.bytedance.android.openliveplugin.a_2.j(1018, message, BaseFunction.KEY_ID, BaseFunction.KEY_TYPE, Void::class.java)
                    // Sends the verify flag as true along with the ad's reward amount and name
                    // under the 8017, 8018 and 8019 keys. mGMAd receives them all in one message.
                    message.put(8017, true)
                    message.put(8018, fullVideoAd.getRewardAmount())
                    //视频奖励单位
                    message.put(8019, fullVideoAd.getRewardName())

                    fullVideoAd.mGMAd.apply(message)
                }
            }
        }

    }


    /**
     * State shared by every AdEventHandler in the process.
     */
    companion object {
        @JvmField
        var instance: AdEventHandler? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one instance.
         * Building it runs the kind 0 constructor, which also sets openApi if it is still null.
         * instance is a public field, so code that assigns it directly skips this lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AdEventHandler {
            if (instance == null) {
                instance = AdEventHandler(0)
            }
            return instance!!
        }

        /**
         * Set by the first construction outside kind 8 and read by every later one; replacing it
         * does not affect helpers already built.
         */
        @JvmField
        var openApi: OpenApiConfig? = null
    }
}
