/*
 * Tests the editor's gallery path and its EXIF helpers. Each case writes JPEGs with a chosen
 * orientation tag, opens the editor on one of them, then reads the shown bitmap and the editor's
 * static fields. The picker's result is carried back by hand with receiveResult, so the editor's
 * result handling runs as it would after a real pick.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 10: the editor's gallery button changes the photo; and the editor's EXIF helpers. */
public class EditorGalleryTest extends AppHarness {

    @Test
    public void thePickedPhotoReplacesTheOldTurnedByItsOwnExif() throws Exception {
        // A 1600x1200 photo tagged as turned 90 degrees stands upright, so the editor is expected
        // to show it 300 wide. The normal photo of the same size should then show at 400x300.
        File old = photo(pictures(), "a_turned.jpg", 1600, 1200, ExifInterface.ORIENTATION_ROTATE_90);
        photo(pictures(), "b_normal.jpg", 1600, 1200, ExifInterface.ORIENTATION_NORMAL);
        EditImageActivity editor = openEditor(old.getAbsolutePath(), null);
        assertEquals(300, shown(editor).getWidth());

        // The gallery button must start the multi-image picker for result, with request code 2000
        // and a limit of one photo.
        editor.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(2000, started.requestCode);
        assertEquals(AlbumSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("limit", 0));

        AlbumSelectActivity picker =
                Robolectric.buildActivity(AlbumSelectActivity.class, started.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int position = 0;
        // Scans the picker's rows for the one whose item equals the file name, so the pick does
        // not depend on the listing order.
        while (!"b_normal.jpg".equals(list.getAdapter().getItem(position))) {
            position++;
        }
        shadowOf(list).performItemClick(position);
        shadowOf(editor).receiveResult(started.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());

        Bitmap now = shown(editor);
        assertEquals(400, now.getWidth());
        assertEquals(300, now.getHeight());
        // The static orientation follows the newly picked photo's own tag rather than keeping the
        // old photo's 90.
        assertEquals(0f, EditImageActivity.orientation, 0f);
        // The static working bitmap and the displayed one must be the same object, so later tools
        // edit what is shown.
        assertSame(EditImageActivity.resizeimage, now);
    }

    @Test
    public void noPickerDataKeepsThePhotoAndSaysSo() throws Exception {
        File old = photo(pictures(), "old.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL);
        EditImageActivity editor = openEditor(old.getAbsolutePath(), null);
        Bitmap before = shown(editor);
        editor.findViewById(R.id.gallery).performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        // A cancelled pick with null data is the no-data case. Idling the main looper lets the
        // posted toast be recorded before it is read.
        shadowOf(editor).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image is not selected", ShadowToast.getTextOfLatestToast());
        assertSame(before, shown(editor));
        assertSame(before, EditImageActivity.resizeimage);
    }

    /** getExifAngle maps the rotate tags, and gives -1 for no tag, a mirror, a non-file Uri. */
    @Test
    public void exifHelpersGiveTheAngleAndTheBox() throws Exception {
        // Orientation tag 1 is the normal orientation, so the editor opens on an upright 40x30
        // photo only so its helpers can be called.
        EditImageActivity editor = openEditor(photo(pictures(), "e.jpg", 40, 30, 1).getAbsolutePath(), null);
        int[][] cases = {
            {ExifInterface.ORIENTATION_ROTATE_90, 90}, {ExifInterface.ORIENTATION_ROTATE_180, 180},
            {ExifInterface.ORIENTATION_ROTATE_270, 270}, {ExifInterface.ORIENTATION_NORMAL, 0},
            {ExifInterface.ORIENTATION_FLIP_HORIZONTAL, -1}};
        for (int[] c : cases) {
            File f = photo(pictures(), "x" + c[0] + ".jpg", 40, 30, c[0]);
            assertEquals("tag " + c[0], c[1], editor.getExifAngle(Uri.fromFile(f)), 0f);
        }
        // Compressed straight from a bitmap, this JPEG carries no orientation tag at all.
        File untagged = new File(pictures(), "untagged.jpg");
        try (FileOutputStream out = new FileOutputStream(untagged)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertEquals(-1f, editor.getExifAngle(Uri.fromFile(untagged)), 0f);
        assertEquals(-1f, editor.getExifAngle(Uri.parse("http://x/y.jpg")), 0f);
        // A media-store content Uri is expected to give no file path here.
        assertNull(editor.getPath(Uri.parse("content://media/external/images/media/7")));

        // getAspectRatio reports through the static width and height fields rather than a return
        // value. A 500x500 square comes out as 400x400.
        editor.getAspectRatio(photo(pictures(), "square.jpg", 500, 500, 1).getAbsolutePath());
        assertEquals(400, EditImageActivity.imagwidth);
        assertEquals(400, EditImageActivity.imageheight);
    }
}
