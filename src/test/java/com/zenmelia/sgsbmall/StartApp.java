/*
 * Starts the app under Robolectric as a device would. It brings up the mall and SgsbServer servers
 * and a MachineStandIn, launches the manifest's launcher, pages through the guides, logs in as
 * MallTestSupport.BUYER, and waits for the main screen's module list. Each screen's visible text
 * is printed, and the main screen is drawn into target/start/main.png. main runs only the start
 * method through JUnitCore.
 */
package com.zenmelia.sgsbmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.stubs.machine.MachineStandIn;
import com.zenmelia.stubs.mallserver.MallServer;
import com.zenmelia.stubs.sgsbserver.SgsbServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the host: the stand-ins, the application
 * and the launcher from the manifest; the user taps through the guides and logs in with the seeded
 * buyer. Prints the text of each screen and writes target/start/main.png. See README "Start the app".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // These properties are set before the run so the runner sees them.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Real drawing needs Robolectric's native graphics, which it ships for Linux on x86_64 only
        // (and macOS, Windows); elsewhere the picture stays blank.
        String arch = System.getProperty("os.arch");
        // NATIVE is chosen on any OS other than Linux, and on Linux only for amd64 or x86_64;
        // Linux on aarch64, for example, gets LEGACY.
        boolean nativeGraphics = !System.getProperty("os.name").startsWith("Linux")
                || arch.equals("amd64") || arch.equals("x86_64");
        System.setProperty("robolectric.graphicsMode", nativeGraphics ? "NATIVE" : "LEGACY");
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 on success and 1 on any failure, after the traces are printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("mall stand-in: " + MallServer.start());
        SgsbServer.start();
        new MachineStandIn(AppConfig.DEVICE_PORT, 5556);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Granting these up front lets the app's permission checks pass without a prompt.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");

        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ViewPager guides = splash.findViewById(R.id.splash_page_id);
        // Advances the looper clock by 4 s, so delayed posts within that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the splash's own wait
        // Starts at page 1 because page 0 is already shown, and idles after each page change.
        for (int page = 1; page < guides.getAdapter().getCount(); page++) {
            guides.setCurrentItem(page);
            idle();
        }
        // Taps every guide page that has a listener, which leads the splash to start the next
        // screen.
        for (int i = 0; i < guides.getChildCount(); i++) {
            if (guides.getChildAt(i).hasOnClickListeners()) {
                guides.getChildAt(i).performClick();
            }
        }

        Activity login = launch(next(splash));
        ((EditText) login.findViewById(R.id.edittext_username)).setText(MallTestSupport.BUYER);
        ((EditText) login.findViewById(R.id.edittext_password)).setText(MallTestSupport.BUYER_PWD);
        login.findViewById(R.id.textview_login).performClick();

        // An array lets the ready check read the main activity, which launch stores in holder[0]
        // before it waits.
        final Activity[] main = new Activity[1];
        // Peeks without consuming the intent, so next() can still take it.
        MallTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Waits until the module list has at least one item before printing and drawing.
        main[0] = launch(next(login), () -> {
            RecyclerView modules = main[0].findViewById(R.id.recyclerview_modlue);
            return modules != null && modules.getAdapter().getItemCount() > 0;
        }, main);
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        View screen = main[0].getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view and is written as PNG at quality
        // 100.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main screen: " + png.getAbsolutePath());
    }

    /**
     * Waits until the activity has started another one, then consumes that intent, so each call
     * returns the next start.
     */
    private static Intent next(Activity from) {
        MallTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Launches with no readiness condition.
     */
    private static Activity launch(Intent intent) throws Exception {
        return launch(intent, () -> true, new Activity[1]);
    }

    /** Creates the screen the intent names, waits until it has its data, and prints its text. */
    private static Activity launch(Intent intent, java.util.concurrent.Callable<Boolean> ready, Activity[] holder)
            throws Exception {
        // Builds the activity named by the intent's component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        holder[0] = Robolectric.buildActivity(screen, intent).setup().get();
        MallTestSupport.waitFor(ready);
        // A further 500 ms of idling lets late replies fill the screen before its text is printed.
        idle();
        System.out.println("== " + screen.getSimpleName());
        print(holder[0].getWindow().getDecorView());
        return holder[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Prints the trimmed text of each visible TextView depth-first, using the hint for an empty
     * EditText. Blank texts are skipped, and a hidden view's subtree is not visited.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
