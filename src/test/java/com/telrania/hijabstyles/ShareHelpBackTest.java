/*
 * Tests the editor's share, help and back paths on a 1600x1200 photo. Share saves a watermarked
 * JPEG into a "Hijab Styles" folder on external storage and opens ShareActivity with it, which
 * hands the file to a send chooser. A failed save must show no success, help hides on a touch, and
 * back asks before leaving.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 11 to 13: save and share, help, leaving the editor. */
public class ShareHelpBackTest extends AppHarness {

    private static EditImageActivity editor() throws Exception {
        return openEditor(photo(pictures(), "p.jpg", 1600, 1200, ExifInterface.ORIENTATION_NORMAL)
                .getAbsolutePath(), null);
    }

    @Test
    public void shareSavesAWatermarkedJpegAndSharesIt() throws Exception {
        EditImageActivity editor = editor();
        View container = editor.findViewById(R.id.container);
        editor.findViewById(R.id.share).performClick();
        assertEquals("upload sucess", ShadowToast.getTextOfLatestToast());

        // Exactly one file must be saved, sized to the container view rather than to the source
        // photo.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Hijab Styles").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(container.getWidth(), jpeg.getWidth());
        assertEquals(container.getHeight(), jpeg.getHeight());
        // The watermark is 5% of the height, 10 px from the left, above the bottom fifteenth.
        int h = jpeg.getHeight();
        // For example, with h = 300, markHeight is 15 and the sampled point is x = 25, y = 300 -
        // 20 - 7 = 273. That is half a mark-height above the bottom-fifteenth line and 15 px into
        // the mark from its left start at 10.
        int markHeight = Math.round(h * 0.05f);
        int mark = jpeg.getPixel(10 + markHeight, h - h / 15 - markHeight / 2);
        // The pixel must be strongly red and blue with little green.
        assertTrue(Color.red(mark) > 200 && Color.green(mark) < 80 && Color.blue(mark) > 200);

        // The share screen is started for result with the saved picture and shows it at the saved
        // JPEG's size.
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image))
                .getDrawable()).getBitmap();
        assertEquals(jpeg.getWidth(), shown.getWidth());
        assertEquals(jpeg.getHeight(), shown.getHeight());

        share.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent under EXTRA_INTENT. Its stream must point at a
        // readable file of the saved width.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("Hijab Styles", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap sent = BitmapFactory.decodeFile(stream.getPath());
        assertEquals(jpeg.getWidth(), sent.getWidth());
    }

    /** A plain file where the folder should be: nothing is saved, and no success is shown. */
    @Test
    public void aFailedSaveIsNotShownAsSuccess() throws Exception {
        EditImageActivity editor = editor();
        // A plain file takes the folder's name, so the folder cannot be created.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Hijab Styles").createNewFile());
        editor.findViewById(R.id.share).performClick();
        // No toast at all: a failed save must not show the success text.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Called directly, SaveImage returns false while the folder is blocked.
        assertFalse(editor.SaveImage("again", 100, EditImageActivity.resizeimage));
    }

    @Test
    public void helpShowsAndHidesOnTouch() throws Exception {
        EditImageActivity editor = editor();
        View help = editor.findViewById(R.id.help);
        assertEquals(View.GONE, help.getVisibility());
        editor.findViewById(R.id.imageButton).performClick();
        assertEquals(View.VISIBLE, help.getVisibility());
        // Runs pending main-thread work before the touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        help.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals(View.GONE, help.getVisibility());
    }

    @Test
    public void backAsksAndOnlyYesLeaves() throws Exception {
        EditImageActivity editor = editor();
        editor.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit!", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        // The negative button only closes the dialog. The activity and the static working bitmap
        // stay.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        assertNotNull(EditImageActivity.resizeimage);

        editor.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        // Yes finishes the editor and clears the static working bitmap to null.
        assertNull(EditImageActivity.resizeimage);
    }
}
