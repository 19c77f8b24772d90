/*
 * Follows the app's start through SplashActivity into HomeActivity, driving dialogs and activity
 * hand-offs by hand. press clicks a dialog button and idles the main looper. followToHome consumes
 * the splash's next intent and builds Home from it. Ad placements, page and confirm settings and
 * the VIP state are served into process-wide singletons before each flow, and resetServices clears
 * the config and the VIP stub after every test. Whether an ad shows is read back from each tab's
 * banner container. The terms answer is kept across starts within a test, which the second-start,
 * disagree and gate tests rely on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.splash.SplashAD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;

import app.terms.PrivacyTermsSpan;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.TextFragment;
import stark.common.basic.R;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's start (issue 10): terms on the first start, the splash, Home with an ad in each tab
 * under the ad gates, and the VIP button (billing answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @After
    public void resetServices() {
        // Both are singletons that outlive the test, so without this, served placements and a VIP
        // stub would leak into the next test.
        AppConfigManager.getInstance().reset();
        UserSysEventProxy.getInstance().setUserSysEvent(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host looks like a user's phone: the device check's input. */
    private static void onUserPhone() {
        // Without these values the Robolectric defaults stand, which the device check treats as no
        // user's phone.
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A.240205.004/11269751:user/release-keys");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setHardware("oriole");
    }

    /** The configuration server turns on the given placements (1 banner, 2 express, 3 launch/splash). */
    private static void serveAds(int... placements) {
        for (int placement : placements) {
            // Each listed placement gets AFTConfig(true, 1); the others stay as the reset left
            // them.
            AppConfigManager.getInstance().serveAftConfig(placement, new AppConfigManager.AFTConfig(true, 1));
        }
    }

    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    private static void press(AlertDialog dialog, int which) {
        // Idling after the click lets the dialog's handler, and any activity start it posts, run
        // before the caller looks.
        dialog.getButton(which).performClick();
        idle();
    }

    private static HomeActivity followToHome(Activity splash) {
        // The splash must have finished. Its pending intent is consumed here, so a second call on
        // the same splash would find none.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        return home;
    }

    /** First start: agree to the terms and follow the splash to Home. */
    private static HomeActivity agreeAndStart() {
        SplashActivity splash = startSplash();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        return followToHome(splash);
    }

    /** The banner containers of the picture and the text tab. */
    private static ViewGroup[] bannerContainers(HomeActivity home) {
        ViewGroup picture = null;
        ViewGroup text = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Index 0 is the picture tab and index 1 the text tab; a slot stays null when that
            // fragment is not attached.
            if (f instanceof PictureFragment) picture = ((PictureFragment) f).mDataBinding.event1Container;
            if (f instanceof TextFragment) text = ((TextFragment) f).mDataBinding.event1Container;
        }
        return new ViewGroup[]{picture, text};
    }

    private static boolean showsBanner(ViewGroup container) {
        // Exactly one child, and it must be the banner view: an empty container or any other child
        // counts as no banner.
        return container.getChildCount() == 1 && container.getChildAt(0) instanceof UnifiedBannerView;
    }

    private static PrivacyTermsSpan link(TextView message, String name) {
        Spanned text = (Spanned) message.getText();
        for (PrivacyTermsSpan span : text.getSpans(0, text.length(), PrivacyTermsSpan.class)) {
            // Matches a link by the text its span covers, e.g. "User Terms", because the message
            // holds more than one such span.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(name)) return span;
        }
        throw new AssertionError("no link " + name);
    }

    private static TextView findSpannedText(View view) {
        // Depth-first, returning the first TextView whose text is Spanned; in the terms dialog
        // that is the message holding the links.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findSpannedText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void firstStartAsksForTermsThenSplashLeadsToHomeWithAnAdInEachTab() {
        onUserPhone();
        serveAds(1);
        SplashActivity splash = startSplash();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(terms);
        assertTrue(terms.isShowing());
        // Until the user answers, the splash neither finishes nor starts Home.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        press(terms, DialogInterface.BUTTON_POSITIVE);
        assertFalse(terms.isShowing());
        HomeActivity home = followToHome(splash);
        // Placement 1 plus the phone-like device values put a banner in both tabs.
        for (ViewGroup container : bannerContainers(home)) {
            assertTrue(showsBanner(container));
        }
    }

    @Test
    public void secondStartGoesStraightThrough() {
        agreeAndStart();
        AlertDialog firstTerms = ShadowAlertDialog.getLatestAlertDialog();

        SplashActivity again = startSplash();
        // The latest dialog is still the first start's, so the second start showed no new terms
        // dialog.
        assertSame(firstTerms, ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(followToHome(again));
    }

    @Test
    public void disagreeEndsTheApp() {
        SplashActivity splash = startSplash();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        // The run plays the host: it catches the process exit instead of letting the JVM end.
        SecurityManager before = System.getSecurityManager();
        int[] exitStatus = {-1};
        // checkPermission allows everything, so the manager can be set and later restored.
        // checkExit records the status and throws, turning System.exit into an exception this test
        // catches.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            press(terms, DialogInterface.BUTTON_NEGATIVE);
            fail("the app went on");
        } catch (SecurityException expected) {
            // -1 here would mean the exception came from somewhere other than checkExit.
            assertEquals(0, exitStatus[0]);
        } finally {
            // Restored in finally, so the catching manager never outlives this test.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Not agreed: the next start asks again.
        startSplash();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A new dialog instance shows that the refusal was not stored as agreement.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() == terms);
    }

    @Test
    public void eachLinkOpensItsPageFromTheAssets() throws Exception {
        SplashActivity splash = startSplash();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = findSpannedText(terms.getWindow().getDecorView());
        String[][] links = {{"Privacy Policy", "privacy.html"}, {"User Terms", "terms.html"}};
        for (String[] link : links) {
            // Clicks the span itself rather than the text view, then reads the page intent the
            // splash started.
            link(message, link[0]).onClick(message);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra(BaseNoModelWebViewActivity.EXTRA_URL);
            assertEquals("file:///android_asset/" + link[1], url);
            BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
            // The page activity gets the same intent, and its web view must load exactly the URL
            // from the extra.
            assertEquals(url, shadowOf(web.mWebView).getLastLoadedUrl());
            try (InputStream in = web.getAssets().open(link[1])) {
                // Opening the asset directly confirms the page is packaged and is the one the link
                // names.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + link[0] + "</h1>"));
            }
        }
        // The terms wait for an answer.
        assertTrue(terms.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashAdShowsForItsTimeThenHome() {
        onUserPhone();
        serveAds(3);
        SplashActivity splash = startSplash();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        FrameLayout content = splash.findViewById(android.R.id.content);
        // One child inside the content view's first child means the splash ad view is in place.
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        assertFalse(splash.isFinishing());

        // Advancing the main looper's clock by the ad's display time lets the splash finish and
        // hand on to Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.DISPLAY_TIME_MS));
        assertNotNull(followToHome(splash));
    }

    @Test
    public void gatesKeepTheAdsOut() {
        // The Robolectric host is no user's phone: no ad, whatever the configuration.
        serveAds(1, 2, 3);
        // agreeAndStart answers the terms here, so the member start below meets no dialog.
        for (ViewGroup container : bannerContainers(agreeAndStart())) {
            assertEquals(0, container.getChildCount());
        }

        // A member (the run's own billing answers VIP): no ad, not even the splash.
        onUserPhone();
        // The stub reports membership and answers any pay request as paid.
        UserSysEventProxy.getInstance().setUserSysEvent(new IUserSysEvent() {
            @Override
            public boolean isVip() {
                return true;
            }

            @Override
            public void payEvent(Activity activity, IPayEventCallback callback) {
                callback.onPayOk(true);
            }
        });
        // With membership, even the phone-like device values and all three placements leave the
        // containers empty.
        for (ViewGroup container : bannerContainers(followToHome(startSplash()))) {
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void vipButtonAnswersUnpaidAndTheAdsStay() {
        onUserPhone();
        serveAds(1);
        AppConfigManager.getInstance().servePageConfig(1, new AppConfigManager.PageFFTConfig(1, 1));
        AppConfigManager.getInstance().serveCfmConfig(new AppConfigManager.CFMConfig(true, true, false));
        HomeActivity home = agreeAndStart();
        boolean[] pageGoesOn = {false};

        // A page asks for its ad: the confirm dialog offers the VIP button.
        EventStatProxy.getInstance().statPage(home, 1, () -> pageGoesOn[0] = true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        View vip = confirm.findViewById(R.id.tv_vip);
        assertNotNull(vip);
        vip.performClick();
        idle();

        // Tapping VIP closes the dialog, but the unpaid answer leaves the user a non-member, the
        // page callback not run and the banners in place.
        assertFalse(confirm.isShowing());
        assertFalse(UserSysEventProxy.getInstance().isVip());
        assertFalse(pageGoesOn[0]);
        for (ViewGroup container : bannerContainers(home)) {
            assertTrue(showsBanner(container));
        }
        // Still no member: a new start shows the ads again.
        SplashActivity again = startSplash();
        for (ViewGroup container : bannerContainers(followToHome(again))) {
            assertTrue(showsBanner(container));
        }
    }
}
