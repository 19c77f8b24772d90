/*
 * Checks HomeActivity's wiring in two ways. The first test looks at the two tab fragments and how
 * tapping the text tab swaps which one is visible. The second checks that each entry on the screen
 * starts the expected activity, which must then come up without finishing. Each step idles the
 * main looper afterwards so that queued transactions and clicks complete before the assertions.
 * The ruler and level entries share RulerActivity and are told apart by its static isRuler flag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.DiastimeterActivity;
import flc.ast.activity.FlashLightActivity;
import flc.ast.activity.GradienterActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.TextFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the tasks queued on the main thread during setup, such as the fragment
        // transactions, so the tabs exist when the test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Fragment fragment(HomeActivity home, Class<?> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of the class, or null when there is none.
            if (cls.isInstance(f)) return f;
        }
        return null;
    }

    @Test
    public void startsWithBothTabsAndSwitchesBetweenThem() {
        HomeActivity home = startHome();
        Fragment picture = fragment(home, PictureFragment.class);
        Fragment text = fragment(home, TextFragment.class);
        assertNotNull(picture);
        assertNotNull(text);
        assertTrue(picture.isVisible());
        assertFalse(text.isVisible());

        home.mDataBinding.tvHomeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text.isVisible());
        assertFalse(picture.isVisible());
    }

    /** Clicks a Home entry, checks which screen it asks for, and starts that screen. */
    private Intent open(HomeActivity home, View entry, Class<? extends Activity> expected) {
        entry.performClick();
        // getNextStartedActivity removes the intent it returns, so each open call sees only the
        // screen its own click asked for.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Starting the screen with that very intent passes on any extras the entry set.
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        return next;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        HomeActivity home = startHome();
        open(home, home.mDataBinding.tvHomeCompass, CompassActivity.class);
        open(home, home.mDataBinding.tvHomeFlashLight, FlashLightActivity.class);
        open(home, home.mDataBinding.tvHomeGradienter, GradienterActivity.class);
        open(home, home.mDataBinding.tvHomeMagnifier, MagnifierActivity.class);
        open(home, home.mDataBinding.tvHomeDiastimeter, DiastimeterActivity.class);
        open(home, home.mDataBinding.ivHomeSetting, SettingActivity.class);

        open(home, home.mDataBinding.tvHomeRuler, RulerActivity.class);
        // The flag is static and set by the entry, so it is checked right after each open and
        // before the next entry changes it.
        assertTrue(RulerActivity.isRuler);
        open(home, home.mDataBinding.tvHomeLevel, RulerActivity.class);
        assertFalse(RulerActivity.isRuler);
    }
}
