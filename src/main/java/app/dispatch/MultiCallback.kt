/*
 * Lets a single class serve as item-click listener, Rx source, request-result callback, toolbar
 * listener and HTTP callback, with kind choosing the behaviour and the two loosely typed fields
 * context and owner holding whatever that kind needs. The HTTP callbacks perform a WebSocket
 * upgrade. onResponse checks the upgrade, opens the streams, starts the reader and hands any
 * failure to the RealWebSocket, while onFailure reports the call failure directly. The other
 * methods handle list clicks for filters, menu items and languages, show a saved bitmap or a
 * translation result, copy picked media into a private directory with progress, and format a ROM
 * description.
 */
package app.dispatch

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.CameraFilterAdapter
import com.valtaza.camera.kit.filter.CameraFilterFragment
import com.valtaza.more.MoreInfoActivity
import com.valtaza.more.MoreItemAdapter
import com.valtaza.more.entity.MoreItem
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.entity.SelectMediaEntity
import com.valtaza.translator.TranslateFragment
import com.valtaza.translator.adapter.GeneralLanAdapter
import com.valtaza.translator.databinding.FragmentTrlTranslateBinding

import flc.ast.activity.PatternTextActivity
import flc.ast.dialog.SaveDialog

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

import http.Exchange
import http.RealWebSocket
import http.WebSocketStreams

import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.WorkPathUtil
import stark.common.other.bean.TranslateRet

import toolbar.ToolbarClickListener

class MultiCallback(@JvmField val kind: Int, @JvmField var context: Any?, @JvmField var owner: Any?) :
    OnItemClickListener, ObservableOnSubscribe<Any>, IReqRetCallback<Any>, ToolbarClickListener, Callback {

    constructor(kind: Int) : this(kind, null, null)
    /**
     * WebSocket use: context holds the Request and owner the RealWebSocket that receives results.
     */
    constructor(owner: RealWebSocket?, request: Request?) : this(8, request, owner)
    /**
     * Kind 2 stores the names array in context and the first string in owner.
     */
    constructor(owner: String?, extra: String?, names: Array<String>?) : this(2, names, owner)

    /**
     * Returns whether context is set. It requires context to be a Boolean or null, because any
     * other type fails the cast.
     */
    fun isSet(): Boolean {
        return context as Boolean? != null
    }

    override fun onFailure(call: Call, e: IOException) {
        (owner as RealWebSocket).failWebSocket(e, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val filterAdapter = owner as CameraFilterAdapter
                // The adapter redraws only when the selection actually moves. The filter is
                // applied on every click, including a repeat click on the current item.
                if (filterAdapter.selectedPosition != position) {
                    filterAdapter.selectedPosition = position
                    filterAdapter.notifyDataSetChanged()
                }
                val filterFragment = context as CameraFilterFragment
                if (filterFragment.mListener != null) {
                    val filterItem = filterAdapter.getData()[position] as FilterItem
                    val listener = filterFragment.mListener as PuzzleLayoutListener
                    // The filter is applied only when the fragment has a listener, and that
                    // listener's target must be the CameraActivity.
                    CameraActivity.applyFilter(listener.target as CameraActivity, filterItem.filter)
                }
                return
            }
            4 -> {
                val moreItem = (owner as MoreItemAdapter).getItem(position) as MoreItem
                val moreInfoActivity = context as MoreInfoActivity
                moreItem.action(moreInfoActivity)
                return
            }
            else -> {
                val languageAdapter = owner as GeneralLanAdapter
                val lanCode = languageAdapter.getItem(position)
                val translateFragment = context as TranslateFragment
                if (translateFragment.mCurSelLanCode !== lanCode) {
                    translateFragment.mCurSelLanCode = lanCode
                    if (languageAdapter.selectedLanCode !== lanCode) {
                        languageAdapter.selectedLanCode = lanCode
                        languageAdapter.notifyDataSetChanged()
                    }
                }
                // Translation runs on every click, even when the chosen language is already
                // selected.
                translateFragment.translate()
                return
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val owner = this.owner as RealWebSocket
        val exchange = Exchange.of(response)
        val connection: WebSocketStreams?
        try {
            owner.checkUpgradeSuccess(response, exchange)
            connection = exchange.newWebSocketStreams()
        } catch (e: IOException) {
            // Exchange.of may give null here, so body completion is skipped when there is no
            // exchange. A value of -1 marks the body length as unknown.
            exchange?.bodyComplete(-1L, true, true, null)
            owner.failWebSocket(e, response)
            // On a failed upgrade the response is closed after the failure has been reported.
            response.closeQuietly()
            return
        }
        try {
            // The WebSocket name uses the redacted form of the request URL.
            val name = "OkHttp WebSocket " + (context as Request).url.redact()
            owner.initReaderAndWriter(name, connection)
            owner.listener.onOpen(owner, response)
            owner.loopReader()
        } catch (e: Exception) {
            // Failures after the upgrade, including those from the listener's onOpen or the read
            // loop, are reported without the response.
            owner.failWebSocket(e, null)
        }
    }

    override fun onResult(success: Boolean, message: String?, data: Any?) {
        when (kind) {
            5 -> {
                val bitmap = data as Bitmap?
                val activity = context as PatternTextActivity
                activity.dismissDialog()
                if (success) {
                    val saveDialog = owner as SaveDialog
                    // The bitmap is handed over only on success. On failure the dialog is not
                    // shown and the message appears as a short toast.
                    saveDialog.saveBitmap = bitmap
                    saveDialog.show()
                } else {
                    ToastUtils.showShort(message)
                }
                return
            }
            else -> {
                val translateRet = data as TranslateRet?
                val translateFragment = context as TranslateFragment
                // A fragment that is no longer added gets no UI update, and its dialog is not
                // dismissed here.
                if (translateFragment.isAdded) {
                    translateFragment.dismissDialog()
                    if (translateRet != null) {
                        // owner carries the text that was sent for translation. It is saved as
                        // mPrevContent once a result arrives.
                        translateFragment.mPrevContent = owner as String?
                        val binding = translateFragment.mDataBinding as FragmentTrlTranslateBinding
                        binding.tvResult.setText(translateRet.getResult())
                    } else {
                        ToastUtils.showShort(message)
                    }
                }
                return
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        var success = false
        val entityList = owner as List<SelectMediaEntity>
        var index = 0
        while (true) {
            if (index >= entityList.size) {
                success = true
                break
            }
            val entity = entityList[index]
            val copyPath = WorkPathUtil.generateFilePathByNameInCopyDir(entity.getMediaName(), false)
            val copyFile = File(copyPath)
            var ok = false
            // An existing copy is reused only when its length equals the entity's size. A missing
            // or size-mismatched copy is copied again from the content URI.
            if (!copyFile.exists()) {
                val copied = FileP2pUtil.copyToPrivate(Uri.parse(entityList[index].getUri()), copyPath)
                if (!TextUtils.isEmpty(copied)) {
                    entityList[index].setAndroidQPath(copied)
                    ok = true
                }
            } else if (copyFile.length() == entity.getSize()) {
                entityList[index].setAndroidQPath(copyPath)
                ok = true
            } else {
                val copied = FileP2pUtil.copyToPrivate(Uri.parse(entityList[index].getUri()), copyPath)
                if (!TextUtils.isEmpty(copied)) {
                    entityList[index].setAndroidQPath(copied)
                    ok = true
                }
            }
            // The first entity that cannot be copied stops the loop, so success stays false and
            // later entities are not processed.
            if (!ok) {
                break
            }
            // Progress is computed before the index advances. For four items, the reported values
            // are 0, 25, 50 and 75, and 100 is never sent.
            val progress = ((index.toDouble() / entityList.size) * 100.0).toInt()
            val activity = context as PictureSelectActivity
            activity.setProgress(progress, index)
            index++
        }
        // Exactly one Boolean is emitted, true only when every entity got a private path.
        emitter.onNext(success)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 3 formats owner as the name and context as the version. Every other kind uses
            // the default object string.
            3 -> {
                val name = owner as String?
                val version = context as String?
                "RomInfo{name=$name, version=$version}"
            }
            else -> super.toString()
        }
    }
}
