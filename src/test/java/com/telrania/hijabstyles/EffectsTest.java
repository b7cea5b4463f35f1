package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telrania.hijabstyles.GPUImageFilterTools.FilterType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/** Job 6: the effect panel, its 24 thumbnails and done. */
public class EffectsTest extends AppHarness {

    /** The curves of a tone-curve filter as text, for comparing. */
    private static String curves(Object filter) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Object points : (List<?>) field(filter, "curves")) {
            text.append(Arrays.toString((Object[]) points));
        }
        return text.toString();
    }

    private static String fileCurves(Context context, String name) throws Exception {
        return curves(new GPUImageToneCurveFilter(context.getAssets().open(name)));
    }

    @Test
    public void thumbnailsFeedTheRendererAndDoneKeepsItsPicture() throws Exception {
        File photo = photo(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "fx.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL);
        EditImageActivity editor = openEditor(photo.getAbsolutePath(), null);
        Object renderer = field(editor, "mGPUImage");
        Bitmap working = EditImageActivity.resizeimage;

        editor.findViewById(R.id.effect).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.effect_layout).getVisibility());
        assertSame(working, field(renderer, "image"));

        editor.findViewById(R.id.three).performClick();
        editor.findViewById(R.id.seven).performClick();
        editor.onClick(editor.findViewById(R.id.effect)); // no case: nothing changes
        ViewGroup thumbs = editor.findViewById(R.id.filterscroll);
        assertEquals(24, thumbs.getChildCount());
        for (int i = 1; i <= 24; i++) {
            int expected = i == 7 ? R.drawable.highlight : editor.getResources()
                    .getIdentifier("effect" + i, "drawable", editor.getPackageName());
            ImageView thumb = (ImageView) thumbs.getChildAt(i - 1);
            assertEquals("imageView" + i, expected,
                    shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }
        Object filter = field(renderer, "filter");
        assertSame(filter, field(editor, "filter"));
        assertSame(filter, field(field(editor, "mFilterAdjuster"), "filter"));
        assertEquals(fileCurves(editor, "jiaopian.acv"), curves(filter));
        assertNotEquals(fileCurves(editor, "danlan.acv"), curves(filter));

        editor.findViewById(R.id.done).performClick();
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.image1))
                .getDrawable()).getBitmap();
        assertNotSame(working, shown);
        assertTrue(working.sameAs(shown));
        assertSame(shown, EditImageActivity.resizeimage);
        assertEquals(View.GONE, editor.findViewById(R.id.effect_layout).getVisibility());
        assertNull(field(renderer, "image"));
    }

    /** Each type reads its own curve file; a missing one fails naming the file. */
    @Test
    public void eachFilterTypeHasItsOwnCurvesAndAMissingFileFails() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Set<String> seen = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            seen.add(curves(GPUImageFilterTools.createFilterForType(app, type)));
        }
        assertEquals(24, seen.size());
        assertEquals(fileCurves(app, "berry.acv"),
                curves(GPUImageFilterTools.createFilterForType(app, FilterType.AV_BERRY)));

        Context noAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        try {
            GPUImageFilterTools.createFilterForType(noAssets, FilterType.ACV_AIMEI);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("aimei.acv"));
        }
    }
}
