/*
 * Tests the effect panel. Opening it hands the working bitmap to the GPU renderer, and a thumbnail
 * tap builds a tone-curve filter shared by the renderer, the editor and the adjuster. Done then
 * renders the filtered picture, closes the panel and drops the renderer's image. Filters are
 * compared by the text of their curve points, read by reflection, against a filter built straight
 * from the named asset file. Colours are checked at the left and right quarters of the middle row,
 * where the test photo is red and blue.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telrania.hijabstyles.GPUImageFilterTools.FilterType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/** Job 6: the effect panel, its 24 thumbnails and done. */
public class EffectsTest extends AppHarness {

    /** The curves of a tone-curve filter as text, for comparing. */
    private static String curves(Object filter) throws Exception {
        // Each element of the filter's curves list is an array of points. Joining their printed
        // forms gives one string, which is equal for two filters only when every curve prints
        // alike.
        StringBuilder text = new StringBuilder();
        for (Object points : (List<?>) field(filter, "curves")) {
            text.append(Arrays.toString((Object[]) points));
        }
        return text.toString();
    }

    private static String fileCurves(Context context, String name) throws Exception {
        // The reference curves come from a filter built directly from the asset stream.
        return curves(new GPUImageToneCurveFilter(context.getAssets().open(name)));
    }

    /** The pixel's red, green and blue are each within 3 of the expected (the JPEG's noise). */
    private static void assertColor(int r, int g, int b, int pixel) {
        // The actual channels go into the failure message, so a miss shows the colour that was
        // found.
        String text = Color.red(pixel) + "," + Color.green(pixel) + "," + Color.blue(pixel);
        assertTrue(text, Math.abs(Color.red(pixel) - r) <= 3 && Math.abs(Color.green(pixel) - g) <= 3
                && Math.abs(Color.blue(pixel) - b) <= 3);
    }

    private static EditImageActivity editor() throws Exception {
        return openEditor(photo(pictures(), "fx.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL)
                .getAbsolutePath(), null);
    }

    /**
     * Berry's curves: red (0,18)-(255,247), green (0,6)-(255,237), blue (0,20)-(255,245), then
     * the composite (0,0)-(128,165)-(255,255). Red (255,0,0) becomes (249,8,26), blue (23,8,248).
     */
    @Test
    public void thumbnailsFeedTheRendererAndDoneShowsTheCurveMappedPicture() throws Exception {
        EditImageActivity editor = editor();
        Object renderer = field(editor, "mGPUImage");
        // Kept to check that the renderer gets this exact bitmap and that done replaces it.
        Bitmap working = EditImageActivity.resizeimage;

        editor.findViewById(R.id.effect).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.effect_layout).getVisibility());
        assertSame(working, field(renderer, "image"));

        // Two taps in a row: only the last one, thumbnail 20, should stay selected and decide the
        // filter.
        editor.findViewById(R.id.three).performClick();
        editor.findViewById(R.id.twenty).performClick();
        editor.onClick(editor.findViewById(R.id.effect)); // no case: nothing changes
        ViewGroup thumbs = editor.findViewById(R.id.filterscroll);
        assertEquals(24, thumbs.getChildCount());
        for (int i = 1; i <= 24; i++) {
            // The selected thumbnail shows the highlight drawable. Every other thumbnail shows its
            // own effect drawable, looked up by name as effect1 to effect24.
            int expected = i == 20 ? R.drawable.highlight : editor.getResources()
                    .getIdentifier("effect" + i, "drawable", editor.getPackageName());
            ImageView thumb = (ImageView) thumbs.getChildAt(i - 1);
            assertEquals("imageView" + i, expected,
                    shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }
        Object filter = field(renderer, "filter");
        assertSame(filter, field(editor, "filter"));
        // One filter object is shared by three holders, so changing the adjuster's filter changes
        // what the renderer draws.
        assertSame(filter, field(field(editor, "mFilterAdjuster"), "filter"));
        assertEquals(fileCurves(editor, "berry.acv"), curves(filter));

        editor.findViewById(R.id.done).performClick();
        Bitmap shown = shown(editor);
        int w = shown.getWidth();
        int h = shown.getHeight();
        // The working photo is still pure red at the left quarter, so the change below comes from
        // the filter, not from the source.
        assertColor(255, 0, 0, working.getPixel(w / 4, h / 2));
        assertColor(249, 8, 26, shown.getPixel(w / 4, h / 2));
        assertColor(23, 8, 248, shown.getPixel(3 * w / 4, h / 2));
        assertSame(shown, EditImageActivity.resizeimage);
        assertEquals(View.GONE, editor.findViewById(R.id.effect_layout).getVisibility());
        // Done clears the renderer's image, so a later session must hand it a bitmap again.
        assertNull(field(renderer, "image"));
    }

    /**
     * Done with no effect chosen keeps the pixels. Danlan (thumbnail 3) maps red to (233,8,6):
     * red (0,12)-(255,239), green (0,12)-(255,243), blue (0,10)-(255,255), composite
     * (0,0)-(128,80)-(255,255).
     */
    @Test
    public void doneWithoutAnEffectKeepsThePhotoAndEachTypeGivesItsOwnPicture() throws Exception {
        EditImageActivity editor = editor();
        Bitmap working = EditImageActivity.resizeimage;
        editor.findViewById(R.id.effect).performClick();
        editor.findViewById(R.id.done).performClick();
        // With no filter chosen, done still makes a new bitmap, but its pixels equal those of the
        // working one.
        assertNotSame(working, shown(editor));
        assertTrue(working.sameAs(shown(editor)));

        editor.findViewById(R.id.effect).performClick();
        editor.findViewById(R.id.three).performClick();
        editor.findViewById(R.id.done).performClick();
        Bitmap shown = shown(editor);
        assertColor(233, 8, 6, shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
        assertSame(shown, EditImageActivity.resizeimage);
    }

    /** Each type reads its own curve file; a missing one fails naming the file. */
    @Test
    public void eachFilterTypeHasItsOwnCurvesAndAMissingFileFails() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Set<String> seen = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            // Curves are compared as text, so the set grows only for a type whose points differ
            // from all those seen so far. 24 entries mean 24 distinct curve sets.
            seen.add(curves(GPUImageFilterTools.createFilterForType(app, type)));
        }
        assertEquals(24, seen.size());
        assertEquals(fileCurves(app, "berry.acv"),
                curves(GPUImageFilterTools.createFilterForType(app, FilterType.AV_BERRY)));

        // This context takes its assets from the system's AssetManager, where the app's .acv files
        // cannot be found.
        Context noAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        try {
            GPUImageFilterTools.createFilterForType(noAssets, FilterType.ACV_AIMEI);
            // Reached only if no exception was thrown for the missing file.
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("aimei.acv"));
        }
    }
}
