/*
 * Builds the pieces of a title bar and offers a set of static helpers for views, bitmaps, tasks,
 * coroutines and lazy values. Subclasses supply only the icon through getIconDrawable, which
 * createTitleView places before the title text. The three text factories share one pattern: a
 * single-line, focusable TextView with 2dp drawable padding, placed in a FrameLayout at the start,
 * centre or end. The companion helpers do not depend on each other's state, except that dp2px uses
 * compareRounded and await uses checkNotNull and getResult, so that await only returns after the
 * task is complete.
 */
package app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import continuations.ContinuationImpl
import continuations.CoroutineCreator
import core.Failure
import core.Lazy
import core.SafePublicationLazy
import core.SynchronizedLazy
import core.UninitializedValue
import core.UnsafeLazy
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.Element
import coroutines.EmptyCoroutineContext
import coroutines.Key
import coroutines.MergeOperation
import exceptions.UnmatchedBranchException
import functions.Initializer
import functions.SuspendBlock
import intrinsics.BlockContinuation
import intrinsics.ContextBlockContinuation
import modes.LazyMode
import platform.Platform
import runners.TaskCallRunnable
import tasks.AwaitListener
import tasks.CompletionListener
import tasks.OnCanceledListener
import tasks.OnFailureListener
import tasks.TaskExecutors
import tasks.TaskImpl
import ui.ViewFactory

abstract class ViewHelper: ViewFactory {
    override fun createTitleView(context: Context): TextView {
        val titleView = TextView(context)
        // The icon goes in the left compound slot at its intrinsic size; a null icon from the
        // subclass leaves the title text-only.
        titleView.setCompoundDrawablesWithIntrinsicBounds(getIconDrawable(context), null, null, null)
        // Wrap width and full parent height, pinned to the start edge; combining START with LEFT
        // keeps the start side when the layout is not RTL-aware.
        titleView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.START or Gravity.LEFT
        )
        titleView.gravity=Gravity.CENTER_VERTICAL
        titleView.isFocusable=true
        titleView.setSingleLine()
        titleView.ellipsize=TextUtils.TruncateAt.END
        // A 2dp gap is converted to pixels for the current screen, e.g. 2dp at density 3.0 gives
        // 6px.
        titleView.compoundDrawablePadding=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2f,titleView.resources.displayMetrics).toInt()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        return titleView
    }

    override fun createMarqueeView(context: Context): TextView {
        val title = TextView(context)
        // Centred horizontally so the scrolling title sits in the middle between the title and
        // trailing views.
        title.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER_HORIZONTAL
        )
        title.gravity = Gravity.CENTER
        title.isFocusable=true
        title.setSingleLine()
        title.ellipsize=TextUtils.TruncateAt.MARQUEE //设置跑马灯效果
        title.marqueeRepeatLimit = -1 //设置跑马灯无限循环
        title.isSelected = true //设置选中状态
        title.compoundDrawablePadding=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2f,title.resources.displayMetrics).toInt()//图标与标题间距
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        return title
    }

    override fun createTrailingView(context: Context): TextView {
        val trailing = TextView(context)
        // Pinned to the end edge, mirroring the title view's start placement.
        trailing.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.END or Gravity.RIGHT
        )

        trailing.gravity=Gravity.CENTER_VERTICAL
        trailing.isFocusable = true
        trailing.setSingleLine()
        trailing.ellipsize= TextUtils.TruncateAt.END
        trailing.compoundDrawablePadding=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2f,trailing.resources.displayMetrics).toInt()
        trailing.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        return trailing
    }

    override fun createDividerView(context: Context): View {
        val divider = View(context)
        // The height is a raw 1 pixel, not 1dp, so the line stays one physical pixel thick on
        // every density, drawn along the parent's bottom edge.
        divider.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            1,
            Gravity.BOTTOM
        )
        return divider
    }

    /**
     * Supplies the leading icon for createTitleView; returning null is allowed.
     */
    abstract fun getIconDrawable(context: Context): Drawable?
    companion object{

        @JvmField
        var method: Method? = null

        // Rounds half up by adding 0.5 before truncation, e.g. 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28px. A null context returns 0, as does any dp value that compareRounded treats as
        // zero, such as 0.0000004.
        fun dp2px(context: Context?, dpValue: Float): Int {
            if (context==null||compareRounded(0f, dpValue)==0){
                return 0
            }
            val density: Float = context.getResources().getDisplayMetrics().density
            return (dpValue * density + 0.5f).toInt()
        }

        fun loadDrawableBitmap(
            context: Context?,
            width: Int,
            height: Int,
            resId: Int
        ): Bitmap? {
            // Returns null before any resource lookup when the context is missing, either size is
            // not positive, or the id is 0.
            if (context == null || width <= 0 || height <= 0 || resId == 0) {
                return null
            }
            return drawableToBitmap(context.getResources().getDrawable(resId, null), width, height)
        }

        // For a BitmapDrawable with a non-empty bitmap, scales the existing pixels with a matrix,
        // e.g. a 50x100 bitmap asked for 100x100 gets factors 2.0 and 1.0. Any other drawable is
        // drawn onto a new ARGB_8888 canvas of the requested size. If an exception is thrown, the
        // stack trace is printed and whatever bitmap was held at that point is returned.
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                if (drawable is BitmapDrawable) {
                    bitmap = drawable.bitmap
                    if (bitmap != null && bitmap!!.getHeight() > 0) {
                        val matrix = Matrix()
                        val dw: Float = width * 1.0f / bitmap!!.getWidth()
                        val dh: Float = height * 1.0f / bitmap!!.getHeight()
                        matrix.postScale(dw, dh)
                        return Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap!!.getWidth(),
                            bitmap!!.getHeight(), matrix, true
                        )
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas: Canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                drawable.draw(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmap
        }

        fun drawNinePatch(
            canvas: Canvas, paint: Paint, bitmap: Bitmap,
            dst: Rect
        ) {
            try {
                // A bitmap with no nine-patch chunk yields null here, which isNinePatchChunk
                // rejects, so ordinary bitmaps go straight to the plain draw below.
                if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                    val ninePatch: NinePatch = NinePatch(
                        bitmap, bitmap.getNinePatchChunk(),
                        null
                    )
                    ninePatch.draw(canvas, dst)
                    return
                }
            } catch (err: Exception) {
            }
            // This fallback also runs when building or drawing the nine-patch throws. It draws at
            // dst's top-left corner at the bitmap's own size, without stretching it to dst.
            canvas.drawBitmap(bitmap, dst.left.toFloat(), dst.top.toFloat(), paint)
        }

        /**
         * 返回文本区域的长宽值
         */
        fun measureTextBounds(text: String, fontSize: Float): Rect {
            // A fresh Paint per call keeps callers' paints untouched; the bounds are measured
            // relative to the baseline, so top is usually negative.
            val paint = Paint()
            val bounds = Rect()
            paint.textSize = fontSize
            paint.getTextBounds(text, 0, text.length, bounds)
            // Resetting after measuring does not affect the returned Rect, which was already
            // filled.
            paint.reset()
            return bounds
        }

        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }


        fun hasTextOrDrawable(textView: TextView):Boolean{
           // Text wins first; only empty or null text falls through to checking whether any of the
           // four compound drawable slots is set.
           return when(!TextUtils.isEmpty(textView.text)){
               true-> true
               false-> when{
                   textView.compoundDrawables.filterNotNull().isNotEmpty()->true
                   else->false
               }
            }
        }

        fun plusContext(base: CoroutineContext, context: CoroutineContext): CoroutineContext {
            // An empty addition leaves base unchanged; otherwise each element of context is folded
            // into base with the plus merge, starting from base.
            if (context === EmptyCoroutineContext.INSTANCE) {
                return base
            }
            return context.fold(base, MergeOperation.plus) as CoroutineContext
        }

        fun throwOnFailure(result: Any?) {
            // Any value that is not a Failure passes through silently, so success results can be
            // handed here as well.
            if (result is Failure) {
                throw result.exception
            }
        }

        @Throws(ExecutionException::class)
        fun getResult(task: TaskImpl): Any? {
            // The order matters: success is checked first, then cancellation gives
            // CancellationException, and any other outcome wraps the task's exception in
            // ExecutionException.
            if (task.isSuccessful()) {
                return task.getResult()
            }
            if (task.canceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }

        fun addSuppressed(target: Throwable, exception: Throwable) {
            // A throwable cannot suppress itself in Java, so adding an exception to itself is
            // skipped here.
            if (target !== exception) {
                Platform.implementations.addSuppressed(target, exception)
            }
        }

        @Throws(InterruptedException::class, ExecutionException::class)
        fun await(task: TaskImpl) {
            // Blocking the main thread would freeze the UI, so this is rejected before anything
            // else is checked.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            checkNotNull(task, "Task must not be null")
            // A task that is already complete needs no listener; getResult is still called so that
            // a failure or cancellation is thrown.
            if (task.isComplete()) {
                getResult(task)
                return
            }
            val awaitListener = AwaitListener()
            val directExecutor = TaskExecutors.DIRECT
            // The success listener and both queued listeners use the direct executor, so they run
            // on whichever thread completes the task.
            task.addOnSuccessListener(directExecutor, awaitListener)
            val failureListener = CompletionListener(directExecutor, awaitListener as OnFailureListener)
            val listenerQueue = task.listenerQueue
            listenerQueue.add(failureListener)
            // Flushing after each enqueue lets a task that completed during registration deliver
            // to the newly added listener.
            task.flushIfComplete()
            listenerQueue.add(CompletionListener(directExecutor, awaitListener as OnCanceledListener))
            task.flushIfComplete()
            (awaitListener.latch as CountDownLatch).await()
            // After the latch opens, the outcome is read again through getResult, so this returns
            // normally only on success.
            getResult(task)
        }

        fun call(callable: Callable<*>): TaskImpl {
            val mainThreadExecutor = TaskExecutors.MAIN_THREAD
            checkNotNull(mainThreadExecutor, "Executor must not be null")
            val task = TaskImpl()
            // Returns at once with the task; the callable runs later on the main thread through
            // TaskCallRunnable.
            mainThreadExecutor.execute(TaskCallRunnable(task, callable))
            return task
        }

        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            // Strict ordering is required, so equal values fail too, e.g. min 1.0 and mid 1.0
            // throws.
            if (minZoom >= midZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (midZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        /**
         * 按六位小数取整后比较两个浮点数
         */
        fun compareRounded(first: Float, second: Float): Int {
            // Scaling by a million and rounding makes values closer than about half a millionth
            // compare equal, e.g. 0.1000001 and 0.1000004 both round to 100000.
            val firstRounded = Math.round(first * 1E06f)
            val secondRounded = Math.round(second * 1E06f)
            if (firstRounded > secondRounded) {
                return 1
            }
            if (firstRounded < secondRounded) {
                return -1
            }
            return 0
        }

        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is treated as an exclusive end, so toIndex equal to size passes.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        fun createUnintercepted(block: SuspendBlock, receiver: Continuation, completion: Continuation): Continuation {
            // Blocks that can build their own continuation are used as-is; otherwise an empty
            // completion context selects the lighter BlockContinuation, and any other context is
            // carried into ContextBlockContinuation.
            if (block is CoroutineCreator) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext.INSTANCE) {
                return BlockContinuation(block, completion, receiver)
            }
            return ContextBlockContinuation(completion, context, block, receiver)
        }

        fun createFailure(exception: Throwable): Failure {
            return Failure(exception)
        }

        fun forResult(result: Any?): TaskImpl {
            // The returned task already holds the result when handed back.
            val task = TaskImpl()
            task.setResult(result)
            return task
        }

        fun intercepted(continuation: Continuation): Continuation {
            // Only ContinuationImpl instances are asked for an intercepted form; anything else, or
            // a null from intercepted(), returns the continuation unchanged.
            val continuationImpl = continuation as? ContinuationImpl
            if (continuationImpl != null) {
                val interceptedContinuation = continuationImpl.intercepted()
                if (interceptedContinuation != null) {
                    return interceptedContinuation
                }
            }
            return continuation
        }

        fun createLazy(initializer: Initializer): Lazy {
            // 按模式序号选择懒加载实现
            val mode = LazyMode.ordinal(3)
            // Mode 0 gives SynchronizedLazy, 1 gives SafePublicationLazy, 2 gives UnsafeLazy, and
            // any other ordinal throws. The last two start holding the uninitialized marker and
            // keep the initializer for first access.
            if (mode != 0) {
                val uninitialized = UninitializedValue.INSTANCE
                if (mode != 1) {
                    if (mode != 2) {
                        throw UnmatchedBranchException()
                    }
                    val unsafeLazy = UnsafeLazy()
                    unsafeLazy.initializer = initializer
                    unsafeLazy.value = uninitialized
                    return unsafeLazy
                }
                val publicationLazy = SafePublicationLazy()
                publicationLazy.initializer = initializer
                publicationLazy.value = uninitialized
                return publicationLazy
            }
            return SynchronizedLazy(initializer)
        }

        fun listOfSingle(element: Any?): List<Any?> {
            // The list is immutable, has exactly one slot and accepts null.
            return Collections.singletonList(element)
        }

        fun minusKey(element: Element, key: Key): CoroutineContext {
            // A single element removes itself by becoming the empty context only when its key
            // matches; otherwise it is returned unchanged.
            return if (element.key == key) EmptyCoroutineContext.INSTANCE else element
        }

    }
}
