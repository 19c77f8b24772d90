/*
 * Runs a group of multi-purpose helper classes under Robolectric with native graphics, one test
 * per helper family: the statistics task fed by IdentifierClient's counters, CallbackDispatcher's
 * feed-ad path, the kinds of MultiCallback, ViewHelper's view, drawing, check and task utilities,
 * the random sources, and DiagnosticsDemo. Most tests build real Android objects such as
 * activities, views and bitmaps. Hand-written data-binding and WebSocket subclasses let the
 * helpers run without inflating layouts or opening a connection. Some tests write static fields on
 * IdentifierClient or register a content provider. The fields app, clicked and strip are rebuilt
 * for each test, because JUnit makes a new instance per test method.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterAdapter;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.translator.TranslateFragment;
import com.valtaza.translator.adapter.GeneralLanAdapter;
import com.valtaza.translator.databinding.FragmentTrlTranslateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadLocalRandom;

import adn.AdErrorWrapper;
import adn.FeedAdLoader;
import adn.NativeAdHolder;
import app.dispatch.CallbackDispatcher;
import app.dispatch.CropLayoutTask;
import app.dispatch.FilterItem;
import app.dispatch.MultiCallback;
import app.dispatch.PuzzleLayoutListener;
import app.random.RandomSource;
import app.ui.diagnostics.DiagnosticsDemo;
import app.view.ViewHelper;
import coroutines.EmptyCoroutineContext;
import coroutines.Element;
import coroutines.Key;
import core.Failure;
import core.Lazy;
import flc.ast.HomeActivity;
import http.RealWebSocket;
import identifier.IdentifierClient;
import identifier.IdentifierDatabase;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import random.LegacyRandomSource;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;
import tasks.TaskImpl;

/** The folded helpers' remaining calls: vivo statistics, MultiCallback's other branches, ViewHelper, random, demo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoldedHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final View clicked = new View(RuntimeEnvironment.getApplication());
    /**
     * Passed as the adapter argument of every onItemClick call; the assertions read the adapter
     * given to each MultiCallback's constructor instead, and no view holder is created from this
     * one.
     */
    private final BaseQuickAdapter<Object, BaseViewHolder> strip = new BaseQuickAdapter<Object, BaseViewHolder>(0) {
        @Override
        protected void convert(BaseViewHolder holder, Object item) {
        }
    };

    @Test
    public void vivoStatisticsRowIsWrittenWhenAnyCounterIsSet() {
        // Registers the provider in Robolectric so the statistics task's inserts land in
        // provider.inserted and provider.insertedInto, in call order.
        VivoIdProvider provider = VivoIdProvider.install();
        // IdentifierClient keeps its database in a static field, so it must be set before the task
        // runs.
        IdentifierClient.database = new IdentifierDatabase(app);
        CropLayoutTask stats = new CropLayoutTask(new IdentifierClient(), 10);
        // The first run, with no counter changed by this test, inserts no row.
        stats.run();
        assertTrue(provider.inserted.isEmpty());
        IdentifierClient.oaidCount4 = 3; // only the fourth OAID counter (the one the slip left out of the test)
        stats.run();
        // One nonzero counter is enough for a row; each id column holds four comma-separated
        // counters, here 0,0,0,3 with the fourth set, and the run resets that counter to 0
        // afterwards.
        assertEquals(1, provider.inserted.size());
        assertEquals("STATISTICS_vivo", provider.insertedInto.get(0).getLastPathSegment());
        assertEquals("0,0,0,3", provider.inserted.get(0).getAsString("oaid"));
        assertEquals("0,0,0,0", provider.inserted.get(0).getAsString("vaid"));
        assertEquals(0, IdentifierClient.oaidCount4);
        // Counters of two different ids set before one run end up in the same row, and the run
        // clears both.
        IdentifierClient.vaidCount4 = 2;
        IdentifierClient.aaidCount4 = 1;
        stats.run();
        assertEquals("0,0,0,2", provider.inserted.get(1).getAsString("vaid"));
        assertEquals("0,0,0,1", provider.inserted.get(1).getAsString("aaid"));
        assertEquals(0, IdentifierClient.vaidCount4 + IdentifierClient.aaidCount4);
    }

    @Test
    public void feedAdLoaderGetsLoadsAndFailuresFromTheDispatcher() {
        // adn.FeedAdLoader, the GDT feed loader (one of the three FeedAdLoaders): a kind without a branch of its own
        FeedAdLoader loader = new FeedAdLoader();
        // Each event the dispatcher passes to the loader is recorded as one SparseArray, in
        // arrival order.
        List<SparseArray<Object>> events = new ArrayList<>();
        loader.callback = param -> events.add(param);
        CallbackDispatcher feed = new CallbackDispatcher(loader, 19);
        NativeUnifiedADData ad = new NativeUnifiedADData();
        // A load followed by a failure gives two events in that order: the first holds a list with
        // the ad wrapped in a NativeAdHolder under key 50015, and the second an AdErrorWrapper
        // keeping the original error code under key 50006.
        feed.onADLoaded(List.of(ad));
        feed.onNoAD(new AdError(5004, "no fill"));
        assertEquals(60000, events.get(0).get(-99999987));
        NativeAdHolder holder = (NativeAdHolder) ((List<?>) events.get(0).get(50015)).get(0);
        assertSame(ad, holder.data);
        // A freshly loaded ad is wrapped with expired set to false.
        assertFalse(holder.expired);
        assertEquals(60001, events.get(1).get(-99999987));
        assertEquals(5004, ((AdErrorWrapper) events.get(1).get(50006)).getErrorCode());
    }

    @Test
    public void multiCallbackItemClicks() {
        // kind 0: the camera filter strip
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).get();
        CameraView cameraView = new CameraView(camera);
        camera.mDataBinding = new ActivityCkCameraBinding(null, cameraView, 0, cameraView, new TextView(camera)) {
            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }

            @Override
            public boolean setVariable(int variableId, Object variable) {
                return false;
            }

            @Override
            protected void executeBindings() {
            }

            @Override
            public void invalidateAll() {
            }

            @Override
            public boolean hasPendingBindings() {
                return false;
            }
        };
        Filter sepia = Filters.SEPIA.newInstance();
        CameraFilterAdapter filters = new CameraFilterAdapter();
        filters.setList(List.of(new FilterItem(Filters.NONE.newInstance()), new FilterItem(sepia)));
        CameraFilterFragment filterTab = new CameraFilterFragment();
        Filter before = cameraView.getFilter();
        // Position 1 is the sepia item; while the fragment's mListener is unset, only the
        // adapter's selectedPosition changes.
        new MultiCallback(0, filterTab, filters).onItemClick(strip, clicked, 1);
        assertEquals(1, filters.selectedPosition);
        assertSame(before, cameraView.getFilter()); // no listener: only the selection moves
        // With a listener wired to the activity, the same click also applies the chosen filter to
        // the CameraView held by the hand-built binding.
        filterTab.mListener = new PuzzleLayoutListener(camera);
        new MultiCallback(0, filterTab, filters).onItemClick(strip, clicked, 1);
        assertSame(sepia, cameraView.getFilter());

        // kind 4: the "more" list runs the item's action
        MoreInfoActivity more = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        // setup() takes the activity through its lifecycle; the click on position 0 starts the
        // item's target class, read back from Robolectric's record of the next started intent.
        MoreItemAdapter items = new MoreItemAdapter();
        items.setList(List.of(new MoreItem("Home", HomeActivity.class)));
        new MultiCallback(4, more, items).onItemClick(strip, clicked, 0);
        assertEquals(HomeActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // any other kind: the translator's language list, translating on every click
        LanCode en = new LanCode("English", "en");
        LanCode zh = new LanCode("中文", "zh");
        GeneralLanAdapter lans = new GeneralLanAdapter();
        lans.setList(List.of(en, zh));
        TranslateFragment translator = new TranslateFragment();
        // Kind 1 falls into the default branch; clicking the same position twice still translates
        // twice, so mTranslateCount counts clicks rather than changes of language.
        MultiCallback lanClick = new MultiCallback(1, translator, lans);
        lanClick.onItemClick(strip, clicked, 1);
        lanClick.onItemClick(strip, clicked, 1);
        assertSame(zh, translator.mCurSelLanCode);
        assertSame(zh, lans.selectedLanCode);
        assertEquals(2, translator.mTranslateCount);
    }

    @Test
    public void multiCallbackTranslationResultReachesOnlyAnAddedFragment() {
        TranslateFragment translator = new TranslateFragment();
        TextView result = new TextView(app);
        // The same TextView fills both view slots of the binding; the translated text is read back
        // from it.
        translator.mDataBinding = new FragmentTrlTranslateBinding(null, result, 0, result) {
            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }

            @Override
            public boolean setVariable(int variableId, Object variable) {
                return false;
            }

            @Override
            protected void executeBindings() {
            }

            @Override
            public void invalidateAll() {
            }

            @Override
            public boolean hasPendingBindings() {
                return false;
            }
        };
        // The third argument is the source text, which a successful result stores as mPrevContent
        // while the translation goes into the binding's TextView.
        MultiCallback callback = new MultiCallback(1, translator, "hello");
        TranslateRet ret = new TranslateRet("hello", "[zh] hello", "en", "zh");
        callback.onResult(true, "success", ret);
        assertNull(translator.mPrevContent); // not added: dropped
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so the next result is handled at once.
        host.getSupportFragmentManager().beginTransaction().add(translator, "trl").commitNow();
        callback.onResult(true, "success", ret);
        assertEquals("hello", translator.mPrevContent);
        assertEquals("[zh] hello", result.getText().toString());
        // A failed result shows its message as a toast; idling the main looper lets any queued
        // toast work run before the latest toast is read.
        callback.onResult(false, "network error", null);
        shadowOf(Looper.getMainLooper()).idle();
        // ToastUtils shows the text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("network error", toast.getText().toString());
    }

    /**
     * Writes a zero-filled file of the given size into the cache directory, replacing any file of
     * that name, and returns it.
     */
    private File media(String name, int size) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void multiCallbackCopiesPickedMediaWithProgress() throws Exception {
        PictureSelectActivity select = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        File a = media("a.jpg", 10);
        File b = media("b.jpg", 20);
        List<SelectMediaEntity> picked = List.of(
                new SelectMediaEntity(a.getPath(), Uri.fromFile(a).toString(), "a.jpg", "image/jpeg", 10),
                new SelectMediaEntity(b.getPath(), Uri.fromFile(b).toString(), "b.jpg", "image/jpeg", 20));
        // Observable.create runs the MultiCallback as its subscribe function, and blockingFirst
        // waits for the single boolean it emits, true here because both files were copied.
        assertEquals(true, Observable.create(new MultiCallback(0, select, picked)).blockingFirst());
        // Each entity's path is rewritten to its copy, a different file with the same length as
        // the source.
        File copy = new File(picked.get(1).getPath());
        assertFalse(copy.equals(b));
        assertEquals(20, copy.length());
        // The progress fields keep the values left by the last file handled, the second of two.
        assertEquals(50, select.mProgress);
        assertEquals(1, select.mProgressIndex);
        // a copy of the same size is reused; a source that can't be read stops the copy
        List<SelectMediaEntity> lost = List.of(
                new SelectMediaEntity(b.getPath(), Uri.fromFile(b).toString(), "b.jpg", "image/jpeg", 20),
                new SelectMediaEntity("/no/such.jpg", "file:///no/such.jpg", "such.jpg", "image/jpeg", 5));
        assertEquals(false, Observable.create(new MultiCallback(0, select, lost)).blockingFirst());
        // The entity handled before the failing one still has its path set to the reused copy.
        assertEquals(copy.getPath(), lost.get(0).getPath());
    }

    @Test
    public void multiCallbackRomInfoFlagAndWebSocketUpgrade() throws Exception {
        // Kind 3 with two strings formats as RomInfo, taking the second constructor argument as
        // the version and the third as the name.
        assertEquals("RomInfo{name=huawei, version=8.1}", new MultiCallback(3, "8.1", "huawei").toString());
        // isSet reports the boolean given to the two-argument form; the one-argument form reports
        // false.
        assertTrue(new MultiCallback(0, true, null).isSet());
        assertFalse(new MultiCallback(0).isSet());

        List<Throwable> failures = new ArrayList<>();
        // Only the listener's onFailure is used; the subclass stubs the socket's other methods, so
        // no reader loop runs and nothing is sent.
        RealWebSocket socket = new RealWebSocket(new WebSocketListener() {
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                failures.add(t);
            }
        }) {
            @Override
            public void loopReader() {
            }

            @Override
            public Request request() {
                return null;
            }

            @Override
            public long queueSize() {
                return 0;
            }

            @Override
            public boolean send(String text) {
                return false;
            }

            @Override
            public boolean send(ByteString bytes) {
                return false;
            }

            @Override
            public boolean close(int code, String reason) {
                return false;
            }

            @Override
            public void cancel() {
            }
        };
        Request request = new Request.Builder().url("https://example.test/ws").build();
        // The callback hands an IO failure to the listener unchanged and turns a response whose
        // code is not 101 into a failure that quotes the status line.
        MultiCallback connect = new MultiCallback(socket, request);
        // The OkHttp Call is only passed to the callbacks and is not executed in this test.
        okhttp3.Call call = new OkHttpClient().newCall(request);
        connect.onFailure(call, new IOException("reset"));
        connect.onResponse(call, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create("", null)).build());
        assertEquals("reset", failures.get(0).getMessage());
        assertEquals("Expected HTTP 101 response but was '200 OK'", failures.get(1).getMessage());
    }

    @Test
    public void viewHelperTitleBarViewsAndDrawing() {
        ColorDrawable icon = new ColorDrawable(Color.RED);
        // The subclass only supplies the icon, which createTitleView puts in the left
        // compound-drawable slot.
        ViewHelper style = new ViewHelper() {
            @Override
            public Drawable getIconDrawable(Context context) {
                return icon;
            }
        };
        // Text sizes are compared in pixels: 14sp and 16sp times scaledDensity.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        TextView left = style.createTitleView(app);
        assertSame(icon, left.getCompoundDrawables()[0]);
        assertEquals(14 * sp, left.getTextSize(), 0.01f);
        assertEquals(TextUtils.TruncateAt.END, left.getEllipsize());
        TextView title = style.createMarqueeView(app);
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
        assertTrue(title.isSelected());
        assertEquals(16 * sp, title.getTextSize(), 0.01f);
        assertEquals(Gravity.END | Gravity.RIGHT, ((FrameLayout.LayoutParams) style.createTrailingView(app).getLayoutParams()).gravity);
        assertEquals(1, style.createDividerView(app).getLayoutParams().height);

        ViewHelper.Companion h = ViewHelper.Companion;
        float density = app.getResources().getDisplayMetrics().density;
        // dp2px rounds half up: 10 dp times density plus 0.5, truncated to an int; a null context
        // gives 0, and a tiny value also rounds down to 0.
        assertEquals((int) (10 * density + 0.5f), h.dp2px(app, 10));
        assertEquals(0, h.dp2px(null, 10));
        assertEquals(0, h.dp2px(app, 0.0000004f));
        Bitmap wide = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // A 100x50 bitmap drawn into 40x40 comes out exactly 40x40, so the aspect ratio is not
        // kept.
        Bitmap squeezed = h.drawableToBitmap(new BitmapDrawable(app.getResources(), wide), 40, 40);
        assertEquals(40, squeezed.getWidth());
        assertEquals(40, squeezed.getHeight());
        // A ColorDrawable is drawn onto a new 8x8 bitmap, so its centre pixel carries the colour.
        assertEquals(Color.BLUE, h.drawableToBitmap(new ColorDrawable(Color.BLUE), 8, 8).getPixel(4, 4));
        // A zero width gives null instead of a bitmap; at 6x6 the loaded drawable comes back 6
        // wide.
        assertNull(h.loadDrawableBitmap(app, 0, 6, android.R.drawable.ic_delete));
        assertEquals(6, h.loadDrawableBitmap(app, 6, 6, android.R.drawable.ic_delete).getWidth());
        Bitmap canvas = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Bitmap dot = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.RED);
        h.drawNinePatch(new Canvas(canvas), new Paint(), dot, new Rect(5, 5, 15, 15)); // no chunk: drawn as is
        // Drawn as is from (5,5), the 2x2 bitmap covers only (5,5) to (6,6), so (6,6) is red while
        // (10,10), inside the rect but outside the bitmap, stays 0.
        assertEquals(Color.RED, canvas.getPixel(6, 6));
        assertEquals(0, canvas.getPixel(10, 10));
        // Text bounds are measured from the baseline, so glyphs above it give a negative top.
        Rect bounds = h.measureTextBounds("Hello", 40f);
        assertTrue(bounds.width() > 0 && bounds.top < 0);
        TextView plain = new TextView(app);
        // A TextView with neither text nor compound drawables gives false; a right-hand drawable
        // alone is enough for true.
        assertFalse(h.hasTextOrDrawable(plain));
        plain.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        assertTrue(h.hasTextOrDrawable(plain));
    }

    @Test
    public void viewHelperChecksResultsTasksAndContexts() throws Exception {
        ViewHelper.Companion h = ViewHelper.Companion;
        assertEquals("missing", assertThrows(NullPointerException.class, () -> h.checkNotNull(null, "missing")).getMessage());
        // compareRounded orders 0.1 below 0.2 but treats 0.0000004 and 0 as equal, so very small
        // differences are rounded away.
        assertEquals(-1, h.compareRounded(0.1f, 0.2f));
        assertEquals(0, h.compareRounded(0.0000004f, 0f));
        // Zoom levels must rise strictly: an equal minimum and middle, or an equal middle and
        // maximum, is rejected.
        h.checkZoomLevels(1f, 2f, 3f);
        assertThrows(IllegalArgumentException.class, () -> h.checkZoomLevels(2f, 2f, 3f));
        assertThrows(IllegalArgumentException.class, () -> h.checkZoomLevels(1f, 3f, 3f));
        // A toIndex equal to the size passes; one past the size throws.
        h.checkToIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> h.checkToIndex(4, 3));
        assertEquals(List.of("only"), h.listOfSingle("only"));

        RuntimeException boom = new RuntimeException("boom");
        Failure failure = h.createFailure(boom);
        // throwOnFailure lets a plain value pass and rethrows the very exception held by a
        // Failure.
        h.throwOnFailure("a value");
        assertSame(boom, assertThrows(RuntimeException.class, () -> h.throwOnFailure(failure)));
        Exception main = new Exception("main");
        // Adding a throwable as its own suppressed one is skipped, so boom stays the only entry.
        h.addSuppressed(main, boom);
        h.addSuppressed(main, main);
        assertArrayEquals(new Throwable[]{boom}, main.getSuppressed());

        TaskImpl ready = h.forResult("ready");
        assertEquals("ready", h.getResult(ready));
        // call runs the callable on the main looper, so its result is only present after the
        // looper has been idled.
        TaskImpl called = h.call(() -> "from the main thread");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from the main thread", h.getResult(called));
        TaskImpl failed = new TaskImpl();
        failed.setException(new IOException("io"));
        // A task completed with an exception makes getResult throw ExecutionException.
        assertThrows(ExecutionException.class, () -> h.getResult(failed));
        assertThrows(IllegalStateException.class, () -> h.await(ready)); // never on the main thread
        // await blocks a background thread until the task completes; the slot starts with an
        // error, so a waiter that never returns leaves the final assertion failing, and null shows
        // a normal return.
        TaskImpl later = new TaskImpl();
        Throwable[] awaited = {new AssertionError("still waiting")};
        Thread waiter = new Thread(() -> {
            try {
                h.await(later);
                awaited[0] = null;
            } catch (Exception e) {
                awaited[0] = e;
            }
        });
        waiter.start();
        // The sleep gives the waiter time to block before the result arrives; the bounded join
        // turns a hang into a failed assertion instead of a stalled test.
        Thread.sleep(100);
        later.setResult("done");
        waiter.join(5000);
        assertNull(awaited[0]);

        // The supplier runs on the first getValue only, and isInitialized flips to true then.
        Lazy lazy = h.createLazy(() -> "made");
        assertFalse(lazy.isInitialized());
        assertEquals("made", lazy.getValue());
        assertTrue(lazy.isInitialized());

        // The element reports key as its key: removing that key leaves the empty context, any
        // other key leaves the element as it is, and adding the empty context on either side
        // returns the element itself.
        Key key = new Key() {
        };
        Element element = () -> key;
        assertSame(EmptyCoroutineContext.INSTANCE, h.minusKey(element, key));
        assertSame(element, h.minusKey(element, new Key() {
        }));
        assertSame(element, h.plusContext(EmptyCoroutineContext.INSTANCE, element));
        assertSame(element, h.plusContext(element, EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void randomSourcesAsTheirCallersReachThem() throws Exception {
        // SDK 35: the platform's ThreadLocalRandom (app.platform.PlatformCompatBase through PlatformSupport)
        assertSame(ThreadLocalRandom.current(), RandomSource.DEFAULT.random());
        // the legacy source keeps one Random per thread (app.random.ThreadLocalFactory kind 0)
        LegacyRandomSource legacy = new LegacyRandomSource();
        // Within one thread the same Random comes back each time; another thread gets a different
        // instance, compared by identity.
        assertSame(legacy.random(), legacy.random());
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = legacy.random());
        thread.start();
        thread.join();
        assertFalse(other[0] == legacy.random());
    }

    @Test
    public void diagnosticsDemoRunsAsWritten() throws Exception {
        // Every declared method is called by reflection: names starting with printHello as static
        // methods given an empty String array, all others on the instance.
        DiagnosticsDemo demo = new DiagnosticsDemo();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured by swapping System.out, restored in finally, then echoed to the real
        // stream.
        System.setOut(new PrintStream(printed, true));
        int failures = 0;
        try {
            for (Method m : DiagnosticsDemo.class.getDeclaredMethods()) {
                try {
                    Object ret = m.getName().startsWith("printHello") ? m.invoke(null, (Object) new String[0]) : m.invoke(demo);
                    if (m.getName().startsWith("currentDate")) {
                        assertTrue(ret instanceof Date);
                    }
                } catch (InvocationTargetException e) {
                    // Only throwFailure methods may throw; the exception a method throws is
                    // wrapped by reflection, and its own cause carries the message Failed.
                    assertTrue(m.getName(), m.getName().startsWith("throwFailure"));
                    assertEquals("Failed", e.getCause().getCause().getMessage());
                    failures++;
                }
            }
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        out.print(text);
        // Occurrences are counted by splitting with limit -1, which keeps trailing empty parts, so
        // the number of parts minus one equals the number of matches.
        assertEquals(9, failures);
        assertEquals(11, text.split("Hello", -1).length - 1);
        assertEquals(7, text.split("Time travelling, woo hoo!|Time stood still!|Ok, time still moving forward", -1).length - 1);
    }
}
