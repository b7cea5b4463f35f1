/*
 * Tests the frame strip, the adjust bar and TouchImageView's zoom bounds on an 800x600 photo whose
 * left edge is red and right edge blue, so a mirror shows up as swapped edge colours. Visibility
 * is read through a small helper, and the words of the button bars are gathered by walking the
 * view tree. Several steps read TouchImageView's private zoom fields by reflection.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 8 (frames) and 9 (adjust), and TouchImageView's zoom limits. */
public class FramesAdjustTest extends AppHarness {

    private static EditImageActivity editor() throws Exception {
        return openEditor(photo(pictures(), "p.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL)
                .getAbsolutePath(), null);
    }

    /**
     * Overloads the one-argument shown, used elsewhere for the displayed bitmap, to give a view's
     * visibility instead.
     */
    private static int shown(EditImageActivity e, int id) {
        return e.findViewById(id).getVisibility();
    }

    /** The colours at the left and right edges: "RB" as made, "BR" mirrored. */
    private static String edges(Bitmap b) {
        // Samples the middle row two pixels in from each edge: column 2 on the left, and width - 3
        // on the right, since width - 1 is the last column.
        return side(b.getPixel(2, b.getHeight() / 2)) + side(b.getPixel(b.getWidth() - 3, b.getHeight() / 2));
    }

    private static String side(int c) {
        // Anything neither clearly red nor clearly blue gives "?", so a blended or missing colour
        // fails the comparison.
        return Color.red(c) > 200 && Color.blue(c) < 60 ? "R" : Color.blue(c) > 200 && Color.red(c) < 60 ? "B" : "?";
    }

    /** Adds the words that the view shows, failing on one broken over lines. */
    private static void words(View view, List<String> words) {
        // Empty text views are skipped, so icon-only views add nothing. A ViewGroup is walked
        // child by child in layout order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            String word = ((TextView) view).getText().toString();
            // One line means the word fits whole at this width. The word itself is the failure
            // message.
            assertEquals(word, 1, ((TextView) view).getLineCount());
            words.add(word);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }

    @Test
    public void frameStripPutsThePhotoInTheTappedFrameAndCloses() throws Exception {
        EditImageActivity e = editor();
        e.findViewById(R.id.framebtn).performClick();
        ViewGroup strip = e.findViewById(R.id.a);
        assertEquals(View.VISIBLE, shown(e, R.id.imageScroll));
        assertEquals(View.GONE, shown(e, R.id.buttonbar));
        // The strip holds 18 frames. Index 13 is the fourteenth, whose layout contains image14.
        assertEquals(18, strip.getChildCount());

        strip.getChildAt(13).performClick();
        ViewGroup setImage = e.findViewById(R.id.setImage);
        assertEquals(1, setImage.getChildCount());
        TouchImageView image = setImage.getChildAt(0).findViewById(R.id.image14);
        assertNotNull(image);
        // The frame shows the static working bitmap itself, and it allows zoom up to 5.
        assertSame(EditImageActivity.resizeimage, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(5f, (float) field(image, "maxZoom"), 0f);

        e.findViewById(R.id.image_scrollinvisible).performClick();
        assertEquals(View.GONE, shown(e, R.id.imageScroll));
        assertEquals(View.VISIBLE, shown(e, R.id.buttonbar));
    }

    @Test
    public void adjustRotatesZoomsFlipsResetsAndCloses() throws Exception {
        EditImageActivity e = editor();
        TouchImageView image = e.findViewById(R.id.image1);
        e.findViewById(R.id.function_button).performClick();
        assertEquals(View.VISIBLE, shown(e, R.id.functiosbar));
        assertEquals(View.VISIBLE, shown(e, R.id.edit_layout));
        // Opening adjust hides the help button while the bars show.
        assertEquals(View.GONE, shown(e, R.id.imageButton));
        // At 320 dp each control of both bars shows its word once, whole on one line.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> words = new ArrayList<>();
        words(e.findViewById(R.id.functiosbar), words);
        words(e.findViewById(R.id.buttonbar), words);
        // The order matters: the adjust bar's four words come first, then the main bar's six.
        assertEquals(Arrays.asList("Rotate", "Zoom", "Flip", "Reset", "Gallery", "Effects",
                "Stickers", "Frames", "Adjust", "Save"), words);

        e.findViewById(R.id.i_one_rotate).performClick();
        assertEquals(View.VISIBLE, shown(e, R.id.rotate_one_skbr));
        ((SeekBar) e.findViewById(R.id.rotate_one_skbr)).setProgress(90);
        // Seek bar progress maps one to one to degrees here: 90 gives a rotation of 90.
        assertEquals(90f, image.getRotation(), 0f);
        e.findViewById(R.id.i_one_zoom).performClick();
        assertEquals(View.VISIBLE, shown(e, R.id.zoom_one_skbr));
        ((SeekBar) e.findViewById(R.id.zoom_one_skbr)).setProgress(15);
        // Progress 15 is expected to give zoom 2.5, inside the 1 to 5 range.
        assertEquals(2.5f, (float) field(image, "currentZoom"), 1e-4f);

        assertEquals("RB", edges(EditImageActivity.resizeimage));
        e.findViewById(R.id.i_one_flip).performClick();
        // Flip replaces the static working bitmap with a mirrored one and puts it on the view. A
        // second flip restores the original edge order.
        Bitmap flipped = EditImageActivity.resizeimage;
        assertSame(flipped, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals("BR", edges(flipped));
        e.findViewById(R.id.i_one_flip).performClick();
        assertEquals("RB", edges(EditImageActivity.resizeimage));

        e.findViewById(R.id.function_reset).performClick();
        // Reset brings the zoom back to 1 and the rotation to 0.
        assertEquals(1f, (float) field(image, "currentZoom"), 0f);
        assertEquals(0f, image.getRotation(), 0f);

        // Ok and cancel must close the bar the same way, each starting from a freshly opened bar.
        for (int close : new int[] {R.id.ok_button, R.id.cancel_button}) {
            e.findViewById(R.id.function_button).performClick();
            e.findViewById(close).performClick();
            assertEquals(View.GONE, shown(e, R.id.functiosbar));
            assertEquals(View.GONE, shown(e, R.id.edit_layout));
            assertEquals(View.VISIBLE, shown(e, R.id.imageButton));
        }

        e.findViewById(R.id.i_one_zoom).performClick();
        // A real tap, through the view's own touch handling.
        long now = SystemClock.uptimeMillis();
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        // The down/up pair goes through dispatchTouchEvent, so the view's own listener reacts as
        // it would to a finger. The click after ACTION_UP is posted, hence the idle that follows.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image One Touched", ShadowToast.getTextOfLatestToast());
        // The tap also hides the zoom bar opened just before.
        assertEquals(View.GONE, shown(e, R.id.zoom_one_skbr));
    }

    /** setZoom keeps the zoom between 1 and the max zoom. */
    @Test
    public void zoomIsKeptBetweenOneAndTheMaxZoom() throws Exception {
        TouchImageView image = editor().findViewById(R.id.image1);
        // Values outside the range are clamped: 0.5 becomes 1 and 9 becomes 5.
        image.setZoom(0.5f);
        assertEquals(1f, (float) field(image, "currentZoom"), 0f);
        image.setZoom(9f);
        assertEquals(5f, (float) field(image, "currentZoom"), 0f);
    }
}
