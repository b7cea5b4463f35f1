/*
 * Drives the image editor under Robolectric through the sticker workflow on a generated 800x600
 * photo. It opens the sticker panel, picks categories and thumbnails, and checks which panels are
 * shown. The `addSticker` helper puts a sticker on the photo and returns the newest child of the
 * container. Each sticker's private `inEdit` flag and the editor's `mViews` list are read through
 * the harness's `field` helper. Touches are sent as raw `MotionEvent`s, so their coordinates are
 * in the receiving view's own space.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telrania.hijabstyles.view.StickerView;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

/** Job 7: sticker categories, a sticker on the photo, edit mode, delete and cancel. */
public class StickersTest extends AppHarness {

    /**
     * Sends one event, stamped at time 0 with no meta state, and returns whether the view consumed
     * it; the tests use that result to see whether a sticker claimed the touch.
     */
    private static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        return view.dispatchTouchEvent(event);
    }

    private static int visibility(EditImageActivity editor, int id) {
        return editor.findViewById(id).getVisibility();
    }

    /** Sticker button, category index, thumbnail index; returns the sticker put on the photo. */
    private static StickerView addSticker(EditImageActivity editor, int category, int index) {
        editor.findViewById(R.id.sticker).performClick();
        ((ViewGroup) editor.findViewById(R.id.folder_layout)).getChildAt(category).performClick();
        // The thumbnail strip sits four levels under `sticker_scroll`, as the first child at each
        // level, so any extra wrapper in the layout breaks this cast chain.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) editor
                .findViewById(R.id.sticker_scroll)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        strip.getChildAt(index).performClick();
        // Runs the main-looper work posted by the click, so the new sticker is in the container
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = editor.findViewById(R.id.container);
        // Relies on each new sticker being appended as the container's last child.
        return (StickerView) container.getChildAt(container.getChildCount() - 1);
    }

    @Test
    public void aTappedStickerLandsInEditModeAndCanBeSwitchedAndDeleted() throws Exception {
        File photo = photo(pictures(), "st.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL);
        EditImageActivity editor = openEditor(photo.getAbsolutePath(), null);
        ViewGroup container = editor.findViewById(R.id.container);

        editor.findViewById(R.id.sticker).performClick();
        assertEquals(View.VISIBLE, visibility(editor, R.id.sticker_data));
        assertEquals(View.VISIBLE, visibility(editor, R.id.cancel_layout));
        // The seven category buttons are addressed by index below; index 3 is expected to show the
        // insect strip.
        assertEquals(7, ((ViewGroup) editor.findViewById(R.id.folder_layout)).getChildCount());
        ((ViewGroup) editor.findViewById(R.id.folder_layout)).getChildAt(3).performClick();
        assertEquals(View.VISIBLE, visibility(editor, R.id.sticker_scroll));
        // Nineteen thumbnails in the insect category.
        assertEquals(19, ((ViewGroup) editor.findViewById(R.id.insect_layout)).getChildCount());

        StickerView first = addSticker(editor, 3, 4);
        Bitmap insect = BitmapFactory.decodeResource(editor.getResources(), R.drawable.insects5);
        assertTrue(((Bitmap) field(first, "bitmap")).sameAs(insect));
        assertTrue(field(first, "inEdit"));
        assertEquals(View.VISIBLE, visibility(editor, R.id.buttonbar));
        assertEquals(View.GONE, visibility(editor, R.id.sticker_data));
        assertEquals(View.GONE, visibility(editor, R.id.sticker_scroll));

        // Adding a second sticker, from the last category, must take edit mode away from the
        // first.
        StickerView second = addSticker(editor, 6, 0);
        assertFalse(field(first, "inEdit"));
        assertTrue(field(second, "inEdit"));
        float w = first.getWidth(), h = first.getHeight();
        // A sticker view is as wide as the container, so container and sticker coordinates match
        // below.
        assertTrue(w > 0 && w == container.getWidth());
        assertFalse(touch(first, MotionEvent.ACTION_DOWN, 1, 1)); // off the picture

        // Drag the second away, then touch the first's picture through the container.
        touch(container, MotionEvent.ACTION_DOWN, w / 2, h / 2);
        // Both stickers sit over the centre with the second on top; dragging it 100 px right
        // uncovers the first, so the tap that follows at the centre reaches the first.
        touch(container, MotionEvent.ACTION_MOVE, w / 2 + 100, h / 2);
        touch(container, MotionEvent.ACTION_UP, w / 2 + 100, h / 2);
        touch(container, MotionEvent.ACTION_DOWN, w / 2, h / 2);
        touch(container, MotionEvent.ACTION_UP, w / 2, h / 2);
        assertTrue(field(first, "inEdit"));
        assertFalse(field(second, "inEdit"));

        // `(w - width) / 2, (h - height) / 2` is the top-left corner of a centred picture. For
        // example, a 100x100 picture in a 300x200 view gives 100, 50. A down there removes the
        // first sticker from both the container and `mViews`.
        touch(container, MotionEvent.ACTION_DOWN, (w - insect.getWidth()) / 2, (h - insect.getHeight()) / 2);
        assertEquals(-1, container.indexOfChild(first));
        assertEquals(Arrays.asList(second), field(editor, "mViews"));

        editor.findViewById(R.id.framebtn).performClick();
        editor.findViewById(R.id.sticker).performClick();
        ((ViewGroup) editor.findViewById(R.id.folder_layout)).getChildAt(0).performClick();
        // Cancelling must hide the category, strip and cancel panels and bring back the main
        // button bar.
        editor.findViewById(R.id.cancelSticker).performClick();
        assertEquals(View.GONE, visibility(editor, R.id.sticker_data));
        assertEquals(View.GONE, visibility(editor, R.id.sticker_scroll));
        assertEquals(View.GONE, visibility(editor, R.id.cancel_layout));
        assertEquals(View.VISIBLE, visibility(editor, R.id.buttonbar));
    }
}
