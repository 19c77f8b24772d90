/*
 * Runs one of twenty small jobs on a thread, chosen by kind, with target cast to whatever object
 * that job works on. The jobs include a recording-timer tick, an idle-connection cleanup loop for
 * a connection pool, an HTTP/2 ping, building and showing a toast, ad bid and ad-release steps,
 * image-edit view setup, and writing identifier counters to a content provider. Each run call
 * handles exactly one branch and touches no state of its own, so all shared state lives in the
 * target or in static fields of the classes it calls. A target whose type does not match its kind
 * fails with a ClassCastException.
 */
package app.dispatch

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import http.ConnectionPool
import http.Http2Connection
import http.PooledConnection

import com.blankj.utilcode.R
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.activity.PuzzleActivity
import flc.ast.activity.PuzzleLoadCallback
import flc.ast.databinding.ActivityPuzzleBinding
import flc.ast.fragment.edit.CropFragment
import flc.ast.fragment.edit.RotateFragment

import adapter.gdt.nativead.GdtBiddingAdBridge

import java.lang.ref.WeakReference
import java.util.ArrayDeque

import okhttp3.internal.closeQuietly

import stark.common.basic.utils.TimeUtil

import toast.AbsToast
import toast.CancelLastToast
import toast.SystemToast
import toast.ToastMaker
import toast.WindowManagerToast

import identifier.IdentifierClient

import ks.KsFullVideoLoader
import ks.KsInterstitialLoader
import ks.KsNativeLoader
import ks.KsRewardVideoLoader

import w.n_2
import w.t_2

/**
 * Kinds 0 through 18 have their own branch, and any other value falls to the reward-video release
 * at the end. So a kind outside that range is not rejected; it is treated as a KsRewardVideoLoader
 * target.
 */
class CropLayoutTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Fixes kind at 4, so the given text becomes the target and run builds and shows it as a
     * toast.
     */
    constructor(text: CharSequence) : this(text, 4) {
        ToastMaker.DEFAULT
    }

    override fun run() {
        when (kind) {
            0 -> {
                val cameraActivity = target as CameraActivity
                // The count is in seconds. It is multiplied by 1000 because getMmss takes
                // milliseconds, so 75 seconds gives 75000 ms for the label.
                cameraActivity.mRecordTime++
                val binding = cameraActivity.mDataBinding as ActivityCkCameraBinding
                binding.tvRecordTime.setText(TimeUtil.getMmss(cameraActivity.mRecordTime * 1000L))
                // The timer keeps ticking only while mUpdateRecordTimeTask keeps being posted once
                // a second; nothing in this branch stops it.
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000L)
                return
            }
            1 -> {
                // Evicts idle connections and sleeps until the next one may expire.
                while (true) {
                    val pool = target as ConnectionPool
                    val now = System.nanoTime()
                    var waitNanos = 0L
                    var evicted = false
                    var longestIdle: PooledConnection? = null
                    synchronized(pool) {
                        // Starting at Long.MIN_VALUE makes the first idle connection always become
                        // longestIdle, so the idle count and the longest idle connection stay in
                        // step.
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in (pool.connections as ArrayDeque<PooledConnection>)) {
                            // A connection that still has allocations counts as in use and is
                            // never a candidate for eviction or for the wait calculation.
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleDuration = now - connection.idleAtNanos
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection
                                longestIdleDuration = idleDuration
                            }
                        }
                        // Example: keep-alive 300 s, longest idle 120 s, two idle connections
                        // within the limit. The wait becomes 300 − 120 = 180 s, which is when that
                        // connection would reach the limit.
                        waitNanos = pool.keepAliveDurationNs
                        // pool.keepAliveDurationNs is the idle limit and pool.maxIdleConnections the most
                        // idle connections kept; exceeding either evicts the longest idle one.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleDuration
                            } else if (inUseCount == 0) {
                                pool.cleanupRunning = false
                                // An empty pool clears pool.cleanupRunning and stops the loop through the -1
                                // sentinel.
                                waitNanos = -1L
                            }
                        } else {
                            // This branch runs only when at least one connection is idle, since
                            // either limit can only be exceeded by an idle one, so longestIdle is
                            // set here. Removal happens under the pool lock, and the socket is
                            // closed after the lock is released.
                            pool.connections.remove(longestIdle!!)
                            evicted = true
                        }
                    }
                    if (evicted) {
                        longestIdle!!.socket().closeQuietly()
                        // A zero wait makes the loop rescan at once, so several surplus
                        // connections are evicted one per pass without sleeping.
                        waitNanos = 0L
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    try {
                        val waitPool = target as ConnectionPool
                        // Object.wait takes milliseconds plus leftover nanoseconds. For example,
                        // 2,500,000 ns splits into 2 ms and 500,000 ns.
                        val millis = waitNanos / 1000000L
                        synchronized(waitPool) {
                            val nanos = (waitNanos - 1000000L * millis).toInt()
                            // A wait of zero is skipped. Calling wait(0, 0) would block until
                            // notified instead of returning at once.
                            if (millis > 0L || nanos > 0) {
                                (waitPool as java.lang.Object).wait(millis, nanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        (target as ConnectionPool).evictAll()
                    }
                }
            }
            2 -> (target as BaseSelectActivity).dismissLoadingDialog()
            3 -> {
                val connection = target as Http2Connection
                val pingName = "OkHttp " + connection.connectionName + " ping"
                val thread = Thread.currentThread()
                val oldName = thread.getName()
                // The thread is renamed only for the duration of the ping. The finally block
                // restores the old name even if writePing throws.
                thread.setName(pingName)
                try {
                    connection.writePing(false, 0, 0)
                } finally {
                    thread.setName(oldName)
                }
                return
            }
            4 -> {
                // Cancelling the previous toast is posted to the UI thread, while the new toast is
                // built on whatever thread runs this task.
                ThreadUtils.runOnUiThread(CancelLastToast())
                val defaultMaker = ToastMaker.DEFAULT
                val toast: AbsToast
                // Notifications on and no overlay permission selects a system toast; otherwise a window
                // toast is chosen by SDK level and overlay permission.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
                    && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = SystemToast(defaultMaker)
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below API 25, TYPE_TOAST is used whether or not overlay permission is
                    // granted.
                    if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        toast = WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        // With overlay permission, API 26 and above need TYPE_APPLICATION_OVERLAY,
                        // while API 25 uses TYPE_PHONE. For example, API 30 with notifications off
                        // and permission granted gets an overlay-window toast.
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            toast = WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            toast = WindowManagerToast(WindowManager.LayoutParams.TYPE_PHONE)
                        }
                    } else {
                        // Reached on API 25 or above without overlay permission, which here means
                        // notifications are also off.
                        toast = WindowManagerToast(defaultMaker, 0)
                    }
                }
                // The static field holds the toast only weakly, so it does not keep a dismissed
                // toast or its view alive.
                ToastMaker.sWeakToast = WeakReference(toast)
                val maker = toast.maker
                val isDark = "dark".equals(maker.mode)
                val text = target as CharSequence
                val icons = maker.icons
                val view: View?
                if (!isDark && !"light".equals(maker.mode) && icons[0] == null && icons[1] == null
                    && icons[2] == null && icons[3] == null) {
                    view = null
                } else {
                    view = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater)
                        .inflate(R.layout.utils_toast_view, null)
                    val messageView = view.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(maker.mode)) {
                        (view.getBackground().mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(Color.WHITE)
                    }
                    messageView.setText(text)
                    // Icon slots 0 to 3 map to the left, top, right and bottom icon views. A
                    // slot's view is made visible only when that slot has a drawable.
                    if (icons[0] != null) {
                        val iconView = view.findViewById<View>(R.id.utvLeftIconView)!!
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.setVisibility(View.VISIBLE)
                    }
                    if (icons[1] != null) {
                        val iconView = view.findViewById<View>(R.id.utvTopIconView)!!
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.setVisibility(View.VISIBLE)
                    }
                    if (icons[2] != null) {
                        val iconView = view.findViewById<View>(R.id.utvRightIconView)!!
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.setVisibility(View.VISIBLE)
                    }
                    if (icons[3] != null) {
                        val iconView = view.findViewById<View>(R.id.utvBottomIconView)!!
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.setVisibility(View.VISIBLE)
                    }
                }
                if (view != null) {
                    toast.view = view
                    // The view must be set on the toast before processRtl() and show() run.
                    toast.toast.setView(view)
                    toast.processRtl()
                } else {
                    val currentView = toast.toast.getView()
                    toast.view = currentView
                    // A fallback layout is inflated when the platform toast has no view or its
                    // view lacks a message TextView. This guarantees the setText below finds its
                    // target.
                    if (currentView == null || currentView.findViewById<View>(android.R.id.message) == null) {
                        val inflatedView = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater)
                            .inflate(R.layout.utils_toast_view, null)
                        toast.view = inflatedView
                        toast.toast.setView(inflatedView)
                    }
                    (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setText(text)
                    toast.processRtl()
                }
                // The toast's view always has its text set and RTL handling applied before it is
                // shown.
                toast.show()
                return
            }
            5 -> (target as AbsToast).cancel()
            6 -> (target as AbsToast).cancel()
            7 -> {
                val activity = (target as PuzzleLoadCallback).activity
                val binding = activity.mDataBinding as ActivityPuzzleBinding
                binding.puzzleView.addPieces(PuzzleActivity.getBmpList(activity))
                return
            }
            8 -> {
                val holder = target as GdtBiddingAdBridge
                holder.gdtAd.sendWinNotification(holder.getCpm().toInt())
                return
            }
            9 -> {
                DiscreteScrollView.g
                (target as DiscreteScrollView).b()
                return
            }
            10 -> {
                // Writes the collected identifier statistics once any counter is set, then resets the counters.
                val oaidSubtotal =
                    IdentifierClient.oaidCount1 + IdentifierClient.oaidCount2 + IdentifierClient.oaidCount3
                val vaidLast = IdentifierClient.vaidCount4
                // All twelve counters are summed, so a single non-zero oaid, vaid or aaid counter
                // is enough to trigger a write.
                if (oaidSubtotal + IdentifierClient.oaidCount4
                    + (IdentifierClient.vaidCount1 + IdentifierClient.vaidCount2 + IdentifierClient.vaidCount3
                        + vaidLast)
                    + (IdentifierClient.aaidCount1 + IdentifierClient.aaidCount2 + IdentifierClient.aaidCount3
                        + IdentifierClient.aaidCount4) > 0) {
                    val values = ContentValues()
                    // bulkInsert takes an array, so the single row is wrapped in a one-element
                    // array.
                    val valuesArray = arrayOf(values)
                    values.put("oaid", IdentifierClient.formatCounters(target as IdentifierClient,
                        IdentifierClient.oaidCount1, IdentifierClient.oaidCount2, IdentifierClient.oaidCount3,
                        IdentifierClient.oaidCount4))
                    values.put("vaid", IdentifierClient.formatCounters(target as IdentifierClient,
                        IdentifierClient.vaidCount1, IdentifierClient.vaidCount2, IdentifierClient.vaidCount3,
                        IdentifierClient.vaidCount4))
                    values.put("aaid", IdentifierClient.formatCounters(target as IdentifierClient,
                        IdentifierClient.aaidCount1, IdentifierClient.aaidCount2, IdentifierClient.aaidCount3,
                        IdentifierClient.aaidCount4))
                    val dbHelper = IdentifierClient.database
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // The logged value is the row count returned by bulkInsert. Any
                            // exception from the provider is caught and only logged.
                            Log.d("VMS_SDK_DB",
                                "insert:" + (dbHelper.context as Context).getContentResolver().bulkInsert(uri, valuesArray))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters are reset after the write attempt, whether the insert
                    // succeeded or failed. Counts from a failed write are therefore dropped, not
                    // retried.
                    IdentifierClient.aaidCount2 = 0
                    IdentifierClient.aaidCount1 = 0
                    IdentifierClient.vaidCount2 = 0
                    IdentifierClient.vaidCount1 = 0
                    IdentifierClient.oaidCount2 = 0
                    IdentifierClient.oaidCount1 = 0
                    IdentifierClient.aaidCount4 = 0
                    IdentifierClient.aaidCount3 = 0
                    IdentifierClient.vaidCount4 = 0
                    IdentifierClient.vaidCount3 = 0
                    IdentifierClient.oaidCount4 = 0
                    IdentifierClient.oaidCount3 = 0
                }
                return
            }
            11 -> {
                val fragment = target as CropFragment
                val bitmapRect = fragment.mImgEditActivity.mImgView.getBitmapRect()
                // The crop rectangle starts out matching the image's displayed bitmap bounds.
                fragment.mImgEditActivity.mCropView.setCropRect(bitmapRect)
                return
            }
            12 -> {
                val fragment = target as RotateFragment
                val bitmapRect = fragment.mImgEditActivity.mImgView.getBitmapRect()
                val rotateImageView = fragment.mImgEditActivity.mRotateImageView
                // The rotate view receives the current bitmap together with the displayed bounds,
                // so it draws in the same place as the image view.
                rotateImageView.addBitmap(RotateFragment.getImgBitmap(fragment), bitmapRect)
                return
            }
            13 -> {
                val titleBar = target as TitleBar
                // The title bar registers itself as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
                return
            }
            14 -> (target as n_2).destroy()
            15 -> (target as t_2).destroy()
            16 -> {
                val callback = target as KsNativeLoader
                val ksNativeAd = callback.ad
                // Each release branch clears the ad's listener and then drops the loader's
                // reference. A loader whose ad is already null is left unchanged, so repeating the
                // call is harmless.
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null)
                    callback.ad = null
                }
                return
            }
            17 -> {
                val callback = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ksFullVideoAd = callback.ad
                if (ksFullVideoAd != null) {
                    ksFullVideoAd.setFullScreenVideoAdInteractionListener(null)
                    callback.ad = null
                }
                return
            }
            18 -> {
                val callback = target as KsInterstitialLoader
                val ksInterstitialAd = callback.ad
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null)
                    callback.ad = null
                }
                return
            }
            else -> {
                val callback = target as KsRewardVideoLoader
                val ksRewardVideoAd = callback.ad
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null)
                    callback.ad = null
                }
                return
            }
        }
    }
}
