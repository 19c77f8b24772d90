/*
 * Opens each Home tool screen and drives it with sensor events, camera permission answers and
 * torch state from Robolectric shadows. Setup registers an accelerometer and a magnetometer and
 * builds Home. Every screen started through next or setUp is tracked in one list of controllers,
 * so tearDown, or destroy when the test leaves a screen, runs pause, stop and destroy on it.
 * Orientation helpers turn a tilt or heading in degrees into accelerometer or magnetic vectors
 * built from G and fixed field strengths. The camera prompt is answered by building the permission
 * screen and clicking a dialog button found by its Boolean tag.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.camera.kit.height.Altimeter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;

/** The tools opened from Home (J12-J17 and settings), fed sensor events, camera permission and torch state. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Standard gravity in m/s², used to build accelerometer readings.
     */
    private static final float G = 9.81f;

    private Application app;
    private Sensor accelerometer;
    private Sensor magnetic;
    private HomeActivity home;
    /**
     * Controllers of all screens this test built, in start order; tearDown closes what is left in
     * reverse, and destroy removes a screen early.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are added to the shadow manager before any screen opens, so screens find
        // them when they register.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(accelerometer);
        shadowOf(sm).addSensor(magnetic);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(c);
        home = c.get();
        idle();
    }

    @After
    public void tearDown() {
        // Screens are destroyed as the user leaves them, so their sensor registrations end with the test.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Last opened is closed first, in the order a user backing out would leave them.
            opened.get(i).pause().stop().destroy();
        }
    }

    // ---- helpers: the host's part ----

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that `from` asked for last, checking which one it is. */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each request can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the started intent so its extras reach the screen, and tracked for teardown.
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The user has left the screen: it is destroyed. */
    private void destroy(Activity screen) {
        // Searches by identity; the matching controller is removed so tearDown does not destroy it
        // twice. If the screen is not found, nothing happens.
        for (int i = 0; i < opened.size(); i++) {
            if (opened.get(i).get() == screen) {
                opened.remove(i).pause().stop().destroy();
                return;
            }
        }
    }

    private <T extends Activity> T open(View homeEntry, Class<T> expected) {
        homeEntry.performClick();
        idle();
        return next(home, expected);
    }

    private void send(Sensor sensor, float x, float y, float z) {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(System.nanoTime()).build());
        idle();
    }

    /** Phone tilted forward/back so that its back camera points `deg` from straight down (90: level). */
    private void aim(float deg) {
        // Gravity split between y and z. aim(90) gives y = G, z = 0 (upright, camera level);
        // aim(0) gives z = G (flat, camera down); aim(60) gives y ≈ 8.50, z ≈ 4.91.
        double r = Math.toRadians(deg);
        send(accelerometer, 0f, (float) (G * Math.sin(r)), (float) (G * Math.cos(r)));
    }

    /**
     * Answers the camera prompt the screen opened (blankj's permission screen with the description dialog):
     * allow grants CAMERA as the system would; otherwise the dialog is cancelled.
     */
    private void answerCameraPrompt(Activity screen, boolean allow) {
        // The prompt is the intent the screen started, which must target the permission screen.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no permission prompt", intent);
        assertEquals(UtilsTransActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UtilsTransActivity> c = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup();
        idle();
        Dialog desc = ShadowDialog.getLatestDialog();
        assertTrue(desc.isShowing());
        // The dialog's buttons carry Boolean tags, so the Boolean value allow selects the matching
        // button.
        desc.getWindow().getDecorView().findViewWithTag(allow).performClick();
        idle();
        if (allow) {
            ShadowActivity.PermissionsRequest req = shadowOf(c.get()).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, req.requestedPermissions[0]);
            // Grants in the shadow app before delivering the result, so later permission checks
            // agree with it.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            c.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            idle();
        }
        // The permission screen may have finished itself already, so it is only closed if still
        // alive.
        if (!c.get().isDestroyed()) {
            c.pause().stop().destroy();
        }
        idle();
    }

    private static int imageRes(ImageView view) {
        // The resource id the view's drawable was loaded from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static float rotationTo(View view) {
        Animation a = view.getAnimation();
        assertNotNull("no rotation", a);
        // Reads the rotation's private end angle by reflection; this fails if no animation is set
        // on the view.
        return ReflectionHelpers.getField(a, "mToDegrees");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    // ---- J12 compass ----

    /** Phone (lying flat) turned so that its top points `heading` degrees east of magnetic north. */
    private void face(float heading) throws InterruptedException {
        Thread.sleep(510); // the screen redraws at most every 500 ms of wall-clock time
        double h = Math.toRadians(heading);
        // Field of 22 horizontally plus −40 vertically. Heading 0 gives (0, 22, −40), along the
        // top of the phone; heading 90 gives (−22, 0, −40), north lying to the phone's left.
        send(magnetic, (float) (-22 * Math.sin(h)), (float) (22 * Math.cos(h)), -40f);
    }

    @Test
    public void compassShowsHeadingDirectionAndTurnsTheDial() throws InterruptedException {
        CompassActivity compass = open(home.mDataBinding.tvHomeCompass, CompassActivity.class);
        String unit = compass.getString(R.string.compass_degree_unit);
        // the magnetic field alone gives no heading: nothing is shown
        String blank = text(compass.mDataBinding.tvCompassDegree);
        face(92f);
        assertEquals(blank, text(compass.mDataBinding.tvCompassDegree));
        send(accelerometer, 0f, 0f, G); // lying flat, screen up

        face(2f);
        assertEquals(compass.getString(R.string.compass_north), text(compass.mDataBinding.tvCompassDirection));
        // The heading is shown with one decimal plus the unit, and the dial turns by minus the
        // heading.
        assertEquals("2.0" + unit, text(compass.mDataBinding.tvCompassDegree));
        assertEquals(-2f, rotationTo(compass.mDataBinding.ivCompassDial), 0.1f);

        face(92f);
        assertEquals(compass.getString(R.string.compass_east), text(compass.mDataBinding.tvCompassDirection));
        assertEquals("92.0" + unit, text(compass.mDataBinding.tvCompassDegree));
        assertEquals(-92f, rotationTo(compass.mDataBinding.ivCompassDial), 0.1f);

        face(182f); // azimuth -178: across the wrap, shown as 182
        assertEquals(compass.getString(R.string.compass_south), text(compass.mDataBinding.tvCompassDirection));
        assertEquals("182.0" + unit, text(compass.mDataBinding.tvCompassDegree));
        // The dial goes to 178, the negated azimuth of −178, rather than to −182.
        assertEquals(178f, rotationTo(compass.mDataBinding.ivCompassDial), 0.1f);

        face(272f);
        assertEquals(compass.getString(R.string.compass_west), text(compass.mDataBinding.tvCompassDirection));
        assertEquals("272.0" + unit, text(compass.mDataBinding.tvCompassDegree));

        // 45 and 315 fall in the northeast and northwest sectors.
        face(45f);
        assertEquals(compass.getString(R.string.compass_northeast), text(compass.mDataBinding.tvCompassDirection));
        face(315f);
        assertEquals(compass.getString(R.string.compass_northwest), text(compass.mDataBinding.tvCompassDirection));

        compass.mDataBinding.ivCompassBack.performClick();
        assertTrue(compass.isFinishing());
    }

    // ---- J13 flashlight ----

    @Test
    public void flashlightSwitchTurnsTheTorchOnAndOff() {
        // Camera "0" with flash available, so the screen can switch the torch and the test can
        // read it back.
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cm).addCamera("0", cc);

        FlashLightActivity flash = open(home.mDataBinding.tvHomeFlashLight, FlashLightActivity.class);
        assertTorchOffShown(flash);
        assertFalse(shadowOf(cm).getTorchMode("0"));

        flash.mDataBinding.btnClick.performClick();
        assertTrue(shadowOf(cm).getTorchMode("0"));
        // The on state swaps both images, the label and its colour.
        assertEquals(R.drawable.flash_light_on_bg, imageRes(flash.mDataBinding.ivTorch));
        assertEquals(R.drawable.flash_switch_on, imageRes(flash.mDataBinding.btnClick));
        assertEquals(flash.getString(R.string.flash_light_on), text(flash.mDataBinding.tvTorchState));
        assertEquals(Color.parseColor("#6693FF"), flash.mDataBinding.tvTorchState.getCurrentTextColor());

        flash.mDataBinding.btnClick.performClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));
        assertTorchOffShown(flash);

        // leaving the screen with the light on turns it off
        flash.mDataBinding.btnClick.performClick();
        flash.mDataBinding.ivFlashBack.performClick();
        assertTrue(flash.isFinishing());
        // The torch goes off only through the screen's destroy path, after the back click has
        // finished it.
        destroy(flash);
        assertFalse(shadowOf(cm).getTorchMode("0"));
    }

    private static void assertTorchOffShown(FlashLightActivity flash) {
        assertEquals(R.drawable.flash_light_off_bg, imageRes(flash.mDataBinding.ivTorch));
        assertEquals(R.drawable.flash_switch_off, imageRes(flash.mDataBinding.btnClick));
        assertEquals(flash.getString(R.string.flash_light_off), text(flash.mDataBinding.tvTorchState));
        assertEquals(Color.parseColor("#A6B5D9"), flash.mDataBinding.tvTorchState.getCurrentTextColor());
    }

    // ---- J14 spirit level ----

    /** Phone upright, leaning `deg` to the right. */
    private void lean(float deg) {
        // Gravity split between x and z stays 0. For example, lean(20.5) gives x ≈ 3.44 and y ≈
        // 9.19.
        double r = Math.toRadians(deg);
        send(accelerometer, (float) (G * Math.sin(r)), (float) (G * Math.cos(r)), 0f);
    }

    @Test
    public void spiritLevelSaysLevelWithinTwoDegreesAndTurnsTheLine() {
        // Granted before opening, so the screen can start the camera without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        GradienterActivity level = open(home.mDataBinding.tvHomeGradienter, GradienterActivity.class);
        // granted: the camera background starts at once, no permission button
        assertTrue(level.mDataBinding.cameraView.isOpened());
        assertEquals(View.GONE, level.mDataBinding.btnPermission.getVisibility());
        assertEquals(R.drawable.gradienter_level_line, imageRes(level.mDataBinding.ivLevelLine));

        lean(1.5f);
        assertEquals(level.getString(R.string.gradienter_level), text(level.mDataBinding.tvLevel));
        assertEquals(Color.BLUE, level.mDataBinding.tvLevel.getCurrentTextColor());
        // The line turns by minus the lean in whole degrees: a lean of 1.5 gives −1.
        assertEquals(-1f, rotationTo(level.mDataBinding.ivLevelLine), 0f);

        lean(-1.6f); // whole degrees: -1, still level
        assertEquals(Color.BLUE, level.mDataBinding.tvLevel.getCurrentTextColor());

        // A lean of −2.5 is past the level band, so the text reads not level in red.
        lean(-2.5f);
        assertEquals(level.getString(R.string.gradienter_not_level), text(level.mDataBinding.tvLevel));
        assertEquals(Color.RED, level.mDataBinding.tvLevel.getCurrentTextColor());

        lean(20.5f);
        assertEquals(level.getString(R.string.gradienter_not_level), text(level.mDataBinding.tvLevel));
        // A lean of 20.5 truncates to 20, so the line turns to −20.
        assertEquals(-20f, rotationTo(level.mDataBinding.ivLevelLine), 0f);

        lean(0f);
        assertEquals(Color.BLUE, level.mDataBinding.tvLevel.getCurrentTextColor());

        level.mDataBinding.ivGradienterBack.performClick();
        assertTrue(level.isFinishing());
    }

    @Test
    public void spiritLevelStartsTheCameraOnlyAfterThePermissionButton() {
        GradienterActivity level = open(home.mDataBinding.tvHomeGradienter, GradienterActivity.class);
        // Without permission the camera stays closed and the permission button shows.
        assertFalse(level.mDataBinding.cameraView.isOpened());
        assertEquals(View.VISIBLE, level.mDataBinding.btnPermission.getVisibility());

        level.mDataBinding.btnPermission.performClick();
        // Denying leaves the screen unchanged.
        answerCameraPrompt(level, false);
        assertFalse(level.mDataBinding.cameraView.isOpened());
        assertEquals(View.VISIBLE, level.mDataBinding.btnPermission.getVisibility());

        level.mDataBinding.btnPermission.performClick();
        // Allowing opens the camera and hides the button.
        answerCameraPrompt(level, true);
        assertTrue(level.mDataBinding.cameraView.isOpened());
        assertEquals(View.GONE, level.mDataBinding.btnPermission.getVisibility());
    }

    // ---- J15 magnifier ----

    @Test
    public void magnifierAsksForTheCameraThenZooms() {
        MagnifierActivity magnifier = open(home.mDataBinding.tvHomeMagnifier, MagnifierActivity.class);
        // The magnifier prompts as soon as it opens, with no button click first.
        assertFalse(magnifier.mDataBinding.cameraView.isOpened());
        answerCameraPrompt(magnifier, true);
        assertTrue(magnifier.mDataBinding.cameraView.isOpened());

        // Zoom follows progress / 100: 50 gives 0.5, 100 gives 1 and 0 gives 0.
        magnifier.mDataBinding.zoomSeekBar.setProgress(50);
        assertEquals(0.5f, magnifier.mDataBinding.cameraView.getZoom(), 1e-6f);
        magnifier.mDataBinding.zoomSeekBar.setProgress(100);
        assertEquals(1f, magnifier.mDataBinding.cameraView.getZoom(), 1e-6f);
        magnifier.mDataBinding.zoomSeekBar.setProgress(0);
        assertEquals(0f, magnifier.mDataBinding.cameraView.getZoom(), 1e-6f);

        magnifier.mDataBinding.ivMagnifierBack.performClick();
        assertTrue(magnifier.isFinishing());
    }

    // ---- J16 ruler / level ----

    /** Phone with its top raised `deg` (pitch -deg), facing north. */
    private void pitch(float deg) {
        double r = Math.toRadians(deg);
        // The magnetic event comes first, so the accelerometer event that follows has a
        // north-facing field to combine with.
        send(magnetic, 0f, 22f, -40f);
        send(accelerometer, 0f, (float) (G * Math.sin(r)), (float) (G * Math.cos(r)));
    }

    @Test
    public void rulerIsPortraitAndLevelIsLandscape() {
        RulerActivity ruler = open(home.mDataBinding.tvHomeRuler, RulerActivity.class);
        // The ruler entry locks portrait, shows the ruler row and hides the level row.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ruler.getRequestedOrientation());
        assertEquals(ruler.getString(R.string.tool_ruler), text(ruler.mDataBinding.tvTitle));
        assertEquals(View.VISIBLE, ruler.mDataBinding.llRuler.getVisibility());
        assertEquals(View.GONE, ruler.mDataBinding.llLevel.getVisibility());
        // The ruler row's first child has a background drawn.
        assertNotNull(ruler.mDataBinding.llRuler.getChildAt(0).getBackground());
        ruler.mDataBinding.ivBack.performClick();
        assertTrue(ruler.isFinishing());

        // Camera permission is not granted yet here, so ruler mode never opened the camera.
        assertFalse(ruler.mDataBinding.cameraView.isOpened());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // granted: the camera starts at once
        RulerActivity level = open(home.mDataBinding.tvHomeLevel, RulerActivity.class);
        // The level entry opens the same screen class in landscape with the level row shown.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, level.getRequestedOrientation());
        assertEquals(level.getString(R.string.tool_spirit_level), text(level.mDataBinding.tvTitle));
        assertEquals(View.GONE, level.mDataBinding.llRuler.getVisibility());
        assertEquals(View.VISIBLE, level.mDataBinding.llLevel.getVisibility());
        assertTrue(level.mDataBinding.cameraView.isOpened());
        assertEquals(View.GONE, level.mDataBinding.tvOpenCamera.getVisibility());
    }

    @Test
    public void levelShowsThePitchAgainstTheCalibratedZero() {
        RulerActivity level = open(home.mDataBinding.tvHomeLevel, RulerActivity.class);
        // Without permission, the open-camera text leads to the prompt.
        level.mDataBinding.tvOpenCamera.performClick();
        answerCameraPrompt(level, true);
        assertTrue(level.mDataBinding.cameraView.isOpened());
        assertEquals(View.GONE, level.mDataBinding.tvOpenCamera.getVisibility());

        pitch(30f);
        // pitch(30) gives angle −30 and degree text 30°. The angle text shows the pitch and its
        // complement, 30° and 90 − 30 = 60°.
        assertEquals(-30f, level.mDataBinding.angleView.getAngle(), 0.01f);
        assertEquals("30°", text(level.mDataBinding.tvDegree));
        assertEquals("30°\n60°", text(level.mDataBinding.tvAngle));

        // Calibrate takes the current pitch as zero, so the angle resets to 0 and the text to
        // 0.0°.
        level.mDataBinding.tvCalibrate.performClick();
        assertEquals(0f, level.mDataBinding.angleView.getAngle(), 0f);
        assertEquals("0.0°", text(level.mDataBinding.tvAngle));

        pitch(45f);
        // 45 against the calibrated 30 gives −15, 15° and 90 − 15 = 75°.
        assertEquals(-15f, level.mDataBinding.angleView.getAngle(), 0.01f);
        assertEquals("15°", text(level.mDataBinding.tvDegree));
        assertEquals("15°\n75°", text(level.mDataBinding.tvAngle));
    }

    // ---- J17 height and distance ----

    private MeasureResultActivity measure(DiastimeterActivity d, float ground, float bottom, float top,
                                          int bottomText, int topText) {
        // The ground angle is in place when the first step is clicked; the step text then asks for
        // the ground and the hint hides.
        aim(ground);
        d.mDataBinding.tvPre.performClick();
        assertEquals(d.getString(R.string.diastimeter_step_ground), text(d.mDataBinding.tvStep));
        assertEquals(View.GONE, d.mDataBinding.hintView.getVisibility());
        aim(bottom);
        // The first measure click takes the foot angle and moves the step on with the ready image.
        d.mDataBinding.ivMeasure.performClick();
        assertEquals(d.getString(bottomText), text(d.mDataBinding.tvStep));
        assertEquals(R.drawable.diastimeter_measure_ready, imageRes(d.mDataBinding.ivMeasure));
        aim(top);
        // The second measure click takes the top angle, shows the done image and asks for the
        // result screen.
        d.mDataBinding.ivMeasure.performClick();
        assertEquals(d.getString(topText), text(d.mDataBinding.tvStep));
        assertEquals(R.drawable.diastimeter_measure_done, imageRes(d.mDataBinding.ivMeasure));
        return next(d, MeasureResultActivity.class);
    }

    @Test
    public void heightAndDistanceForBothTypes() {
        DiastimeterActivity d = open(home.mDataBinding.tvHomeDiastimeter, DiastimeterActivity.class);
        // The height screen prompts for the camera as soon as it opens.
        answerCameraPrompt(d, true);
        assertTrue(d.mDataBinding.cameraView.isOpened());

        // on the ground: foot 60° from straight down, top 10° above level; eye at 170 cm
        d.mDataBinding.tvInGround.performClick();
        // The selected type gets the highlight colour and the other turns white.
        assertEquals(Color.parseColor("#8FA5F8"), d.mDataBinding.tvInGround.getCurrentTextColor());
        assertEquals(Color.WHITE, d.mDataBinding.tvNotInGround.getCurrentTextColor());
        // Ground and foot are both at 60°, so the object stands on the ground.
        MeasureResultActivity r = measure(d, 60f, 60f, 100f,
                R.string.diastimeter_step_bottom, R.string.diastimeter_step_top);
        assertEquals("100.00°", text(r.mDataBinding.tvAngleTop));
        assertEquals("60.00°", text(r.mDataBinding.tvAngleBottom));
        // 170 × tan 60° = 170 × 1.732 = 294.4 cm, shown as 2.94m.
        assertEquals("2.94m", text(r.mDataBinding.tvDistance)); // 170 tan 60°
        // 294.4 × tan 10° = 51.9; adding 170 gives 221.9 cm, shown as 2.22m.
        assertEquals("2.22m", text(r.mDataBinding.tvHeight));   // 170 + 294.4 tan 10°
        r.mDataBinding.ivBack.performClick();
        assertTrue(r.isFinishing());

        // not on the ground: the ground below it at 70°, its foot at 80°, its top at 110°
        d.mDataBinding.tvNotInGround.performClick();
        assertEquals(Color.WHITE, d.mDataBinding.tvInGround.getCurrentTextColor());
        assertEquals(Color.parseColor("#8FA5F8"), d.mDataBinding.tvNotInGround.getCurrentTextColor());
        // The ground is at 70°, the foot at 80° (10° below level) and the top at 110° (20° above
        // level).
        r = measure(d, 70f, 80f, 110f,
                R.string.diastimeter_step_bottom_raised, R.string.diastimeter_step_top_raised);
        assertEquals("110.00°", text(r.mDataBinding.tvAngleTop));
        assertEquals("80.00°", text(r.mDataBinding.tvAngleBottom));
        // 170 × tan 70° = 170 × 2.747 = 467.1 cm, shown as 4.67m.
        assertEquals("4.67m", text(r.mDataBinding.tvDistance)); // 170 tan 70°
        // tan 20° + tan 10° = 0.364 + 0.176 = 0.540, and 467.1 × 0.540 = 252.4 cm, shown as 2.52m.
        assertEquals("2.52m", text(r.mDataBinding.tvHeight));   // 467.1 (tan 20° + tan 10°)

        d.mDataBinding.ivDiastimeterBack.performClick();
        assertTrue(d.isFinishing());
        // the measuring instrument, shared by the app, lets go of the screen that it reported to
        destroy(d);
        // Reads the private mListener of the Altimeter instance by reflection; it must be null
        // after the screen is destroyed.
        assertNull(ReflectionHelpers.getField(Altimeter.getInstance(), "mListener"));
    }

    // ---- settings ----

    @Test
    public void settingsShowsTheVersionAndGoesBack() throws Exception {
        SettingActivity s = open(home.mDataBinding.ivHomeSetting, SettingActivity.class);
        // The expected version comes from the package's own versionName.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(s.getString(R.string.setting_version, version), text(s.mDataBinding.tvSettingVersion));
        s.mDataBinding.ivSettingBack.performClick();
        assertTrue(s.isFinishing());
    }
}
