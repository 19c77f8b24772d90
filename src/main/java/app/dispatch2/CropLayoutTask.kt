package app.dispatch2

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
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import c1.p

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

import stark.common.basic.utils.TimeUtil

import toast.AbsToast
import toast.CancelLastToast
import toast.SystemToast
import toast.ToastMaker
import toast.WindowManagerToast

import w.G_2
import w.L_2
import w.n_2
import w.t_2
import w.w_2

/**
 * Runs one of several unrelated jobs picked by kind; target must be the type that branch casts to,
 * or run() throws ClassCastException.
 */
class CropLayoutTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Text-only construction always selects kind 4, which shows target as a toast message.
     */
    constructor(text: CharSequence) : this(text, 4) {
        ToastMaker.DEFAULT
    }

    override fun run() {
        when (kind) {
            0 -> {
                val cameraActivity = target as CameraActivity
                // Counts recorded seconds; a task at 75 turns into 75000 ms before formatting.
                cameraActivity.mRecordTime++
                val binding = cameraActivity.mDataBinding as ActivityCkCameraBinding
                binding.tvRecordTime.setText(TimeUtil.getMmss(cameraActivity.mRecordTime * 1000L))
                // Reposts itself every second, so the counter keeps ticking until the task is
                // removed from mHandler.
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000L)
                return
            }
            1 -> {
                // Evicts idle connections and sleeps until the next one may expire.
                while (true) {
                    // Each pass either evicts one connection and loops at once, waits for the next
                    // idle deadline, or returns when the pool holds nothing.
                    val pool = target as Z0.k
                    val now = System.nanoTime()
                    var waitNanos = 0L
                    var evicted = false
                    var longestIdle: Z0.j_2? = null
                    synchronized(pool) {
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in (pool.c as ArrayDeque<Z0.j_2>)) {
                            // A positive result counts the connection as in use, so it is never
                            // chosen for eviction.
                            if (pool.c(connection, now) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleDuration = now - connection.o
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection
                                longestIdleDuration = idleDuration
                            }
                        }
                        waitNanos = pool.a
                        // pool.a is the idle limit in nanoseconds and pool.f the most idle
                        // connections kept; exceeding either evicts the longest idle one.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.f) {
                            if (idleCount > 0) {
                                // Sleeps only until the oldest idle connection reaches the limit,
                                // e.g. limit 300 s and idle 120 s gives a 180 s wait.
                                waitNanos -= longestIdleDuration
                            } else if (inUseCount == 0) {
                                pool.e = false
                                // An empty pool clears pool.e and stops the loop through the -1
                                // sentinel.
                                waitNanos = -1L
                            }
                        } else {
                            pool.c.remove(longestIdle!!)
                            evicted = true
                        }
                    }
                    if (evicted) {
                        // The socket is closed after the lock is released, so other threads aren't
                        // blocked on socket I/O.
                        X0.b.d(longestIdle!!.socket())
                        // Zero makes the next pass start immediately to check for more evictions.
                        waitNanos = 0L
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    try {
                        val waitPool = target as Z0.k
                        val millis = waitNanos / 1000000L
                        synchronized(waitPool) {
                            // wait() takes milliseconds plus a nanosecond remainder, e.g.
                            // 1500000123 ns splits into 1500 ms and 123 ns.
                            val nanos = (waitNanos - 1000000L * millis).toInt()
                            // A zero wait is skipped because wait(0, 0) would block until
                            // notified.
                            if (millis > 0L || nanos > 0) {
                                (waitPool as java.lang.Object).wait(millis, nanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        (target as Z0.k).b()
                    }
                }
            }
            2 -> (target as BaseSelectActivity).dismissLoadingDialog()
            3 -> {
                val connection = target as p
                val pingName = "OkHttp " + connection.c + " ping"
                val thread = Thread.currentThread()
                val oldName = thread.getName()
                // The thread carries the connection's name only while pinging; finally restores
                // the old name even if the ping throws.
                thread.setName(pingName)
                try {
                    connection.l(false, 0, 0)
                } finally {
                    thread.setName(oldName)
                }
                return
            }
            4 -> {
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
                    if (sdkInt < 25) {
                        toast = WindowManagerToast(2005)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (sdkInt >= 26) {
                            toast = WindowManagerToast(2038)
                        } else {
                            toast = WindowManagerToast(2002)
                        }
                    } else {
                        toast = WindowManagerToast(defaultMaker, 0)
                    }
                }
                // Only a weak reference is kept, so the shown toast can still be collected.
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
                        .inflate(2131493989, null)
                    val messageView = view.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(maker.mode)) {
                        (view.getBackground().mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(-1)
                    }
                    messageView.setText(text)
                    // Each non-null icon slot gets its drawable and becomes visible; empty slots
                    // keep the layout's visibility.
                    if (icons[0] != null) {
                        val iconView = view.findViewById<View>(2131298772)!!
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.setVisibility(0)
                    }
                    if (icons[1] != null) {
                        val iconView = view.findViewById<View>(2131298774)!!
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.setVisibility(0)
                    }
                    if (icons[2] != null) {
                        val iconView = view.findViewById<View>(2131298773)!!
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.setVisibility(0)
                    }
                    if (icons[3] != null) {
                        val iconView = view.findViewById<View>(2131298771)!!
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.setVisibility(0)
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
                    // A missing view, or one lacking a message TextView, is replaced by the
                    // inflated layout so setText below always finds its target.
                    if (currentView == null || currentView.findViewById<View>(android.R.id.message) == null) {
                        val inflatedView = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater)
                            .inflate(2131493989, null)
                        toast.view = inflatedView
                        toast.toast.setView(inflatedView)
                    }
                    (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setText(text)
                    toast.processRtl()
                }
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
                val oaidSubtotal = o1.b.l + o1.b.m + o1.b.r
                val vaidLast = o1.b.u
                // The row is written only when at least one counter is nonzero.
                if (oaidSubtotal + o1.b.s + (o1.b.n + o1.b.o + o1.b.t + vaidLast)
                    + (o1.b.p + o1.b.q + o1.b.v + o1.b.w) > 0) {
                    val values = ContentValues()
                    val valuesArray = arrayOf(values)
                    // One row holds all three statistics, each built from its own four counters.
                    values.put("oaid", o1.b.b(target as o1.b, o1.b.l, o1.b.m, o1.b.r, o1.b.s))
                    values.put("vaid", o1.b.b(target as o1.b, o1.b.n, o1.b.o, o1.b.t, o1.b.u))
                    values.put("aaid", o1.b.b(target as o1.b, o1.b.p, o1.b.q, o1.b.v, o1.b.w))
                    val dbHelper = o1.b.k
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // A failing insert is only logged; the counters below are still reset and
                        // those counts are dropped.
                        try {
                            Log.d("VMS_SDK_DB",
                                "insert:" + (dbHelper.b_3 as Context).getContentResolver().bulkInsert(uri, valuesArray))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters return to zero after a write, so the next run reports
                    // only new events.
                    o1.b.q = 0
                    o1.b.p = 0
                    o1.b.o = 0
                    o1.b.n = 0
                    o1.b.m = 0
                    o1.b.l = 0
                    o1.b.w = 0
                    o1.b.v = 0
                    o1.b.u = 0
                    o1.b.t = 0
                    o1.b.s = 0
                    o1.b.r = 0
                }
                return
            }
            11 -> {
                val fragment = target as CropFragment
                val bitmapRect = fragment.mImgEditActivity.mImgView.getBitmapRect()
                // The crop rectangle starts as the whole displayed bitmap.
                fragment.mImgEditActivity.mCropView.setCropRect(bitmapRect)
                return
            }
            12 -> {
                val fragment = target as RotateFragment
                val bitmapRect = fragment.mImgEditActivity.mImgView.getBitmapRect()
                val rotateImageView = fragment.mImgEditActivity.mRotateImageView
                rotateImageView.addBitmap(RotateFragment.getImgBitmap(fragment), bitmapRect)
                return
            }
            13 -> {
                val titleBar = target as TitleBar
                titleBar.addOnLayoutChangeListener(titleBar)
                return
            }
            14 -> (target as n_2).a()
            15 -> (target as t_2).a()
            16 -> {
                val callback = target as w_2
                val ksNativeAd = callback.b
                if (ksNativeAd != null) {
                    // The listener is detached before the reference is dropped so the ad stops
                    // calling back; a second call finds null and does nothing.
                    ksNativeAd.setVideoPlayListener(null)
                    callback.b = null
                }
                return
            }
            17 -> {
                val callback = target as G_2
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ksFullVideoAd = callback.b
                if (ksFullVideoAd != null) {
                    ksFullVideoAd.setFullScreenVideoAdInteractionListener(null)
                    callback.b = null
                }
                return
            }
            18 -> {
                val callback = target as L_2
                val ksInterstitialAd = callback.b
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null)
                    callback.b = null
                }
                return
            }
            else -> {
                val callback = target as w.W_2
                val ksRewardVideoAd = callback.b
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null)
                    callback.b = null
                }
                return
            }
        }
    }
}
