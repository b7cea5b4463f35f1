package com.telrania.hijabstyles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import feed.FeedServer;

/**
 * The app's start under Robolectric, the Android host here: starts the apps-feed stand-in,
 * launches the launcher activity of the application made from the manifest, waits until the
 * screen is filled and writes a PNG of the window into target/. Run: mvn -q test -Dtest=Start
 */
public class Start extends AppHarness {

    @Test
    public void start() throws Exception {
        FeedServer feed = startFeed();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            GridView grid = activity.findViewById(R.id.apps_grid);
            idleUntil(() -> grid.getChildCount() > 0 && iconsShown(grid));
            // Picasso fades a loaded icon in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View window = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                    Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shot));
            File png = new File("target", "start.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The home screen: " + png);
        } finally {
            feed.stop();
        }
    }

    private static boolean iconsShown(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView icon = grid.getChildAt(i).findViewById(R.id.app_icon_imageview);
            if (icon.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
