/*
 * A Robolectric test of the home screen's text tab. It checks that the shown line is one of the
 * first ten entries of daily_text_list, that copy puts that line on the clipboard and shows the
 * copied toast, and that share starts a chooser wrapping a send intent with the same line.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.TextJobs;

@RunWith(RobolectricTestRunner.class)
public class TextFragmentTest {

    /** J1: the text tab shows one of the first ten lines; copy puts it on the clipboard, share offers it. */
    @Test
    public void showsDailyLineAndCopiesAndSharesIt() {
        // A one-slot array used as an out-parameter: openTextTab fills it with the HomeActivity it
        // starts.
        HomeActivity[] home = new HomeActivity[1];
        TextFragment tab = TextJobs.openTextTab(home);
        String[] lines = home[0].getResources().getStringArray(R.array.daily_text_list);
        // At least ten lines must exist, or the subList below would throw.
        assertTrue(lines.length >= 10);
        String shown = tab.mDataBinding.tvTextLine.getText().toString();
        List<String> firstTen = Arrays.asList(lines).subList(0, 10);
        assertTrue(shown, firstTen.contains(shown));

        tab.getView().findViewById(R.id.ivTextCopy).performClick();
        ClipboardManager cm = (ClipboardManager) home[0].getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home[0].getString(R.string.copied), TextJobs.latestToast());

        tab.getView().findViewById(R.id.ivTextShare).performClick();
        // The share is expected as a chooser; the send intent is carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
