package com.telrania.hijabstyles;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.parse.Parse;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import feed.FeedServer;

/** What the tests share: Parse reset, looper idling, photos the run makes, the editor's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppHarness {

    /**
     * Robolectric keeps Parse's static state between the tests of one sandbox. Parse makes its
     * command queue in the background, so that is waited for before the reset.
     */
    @After
    public void resetParse() throws Exception {
        Field queue = Parse.class.getDeclaredField("eventuallyQueue");
        queue.setAccessible(true);
        for (int i = 0; i < 200 && queue.get(null) == null; i++) {
            Thread.sleep(10);
        }
        queue.set(null, null);
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds, for a
     * few seconds at most.
     */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** Starts the feed stand-in on the port of the app's feed URL setting. */
    static FeedServer startFeed() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.apps_feed_url);
        return FeedServer.start(Uri.parse(url).getPort());
    }

    /**
     * Writes a w x h JPEG, left half red and right half blue, tagged with the given EXIF
     * orientation.
     */
    static File photo(File dir, String name, int w, int h, int exifOrientation) throws Exception {
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, w / 2f, h, red);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
        exif.saveAttributes();
        return file;
    }

    /** Per test: each test has its own external storage. */
    static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /** The bitmap the editor's single-image view shows. */
    static Bitmap shown(EditImageActivity editor) {
        TouchImageView image = editor.findViewById(R.id.image1);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** Opens the editor the way MainActivity does: the two statics, then the activity. */
    static EditImageActivity openEditor(String path, Uri uri) {
        MainActivity.selectedImagePath = path;
        MainActivity.outputFileUri = uri;
        return Robolectric.buildActivity(EditImageActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Class<?> type = owner.getClass();
        while (true) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
                if (type == null) {
                    throw e;
                }
            }
        }
    }
}
