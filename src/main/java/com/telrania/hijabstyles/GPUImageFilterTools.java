package com.telrania.hijabstyles;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Makes the editor's tone-curve filters. Each FilterType has its own curve file in the assets,
 * named after the constant: lowercase, without the ACV_ or AV_ prefix, plus ".acv" (ACV_AIMEI
 * reads "aimei.acv", AV_BERRY reads "berry.acv").
 */
public class GPUImageFilterTools {

    public enum FilterType {
        ACV_AIMEI, ACV_DANHUANG, ACV_DANLAN, ACV_FUGU, ACV_GAOLENG, ACV_HUAIJIU, ACV_JIAOPIAN,
        ACV_KEAI, ACV_LOMO, ACV_MORENJIAQIANG, ACV_NUANXIN, ACV_QINGXIN, ACV_RIXI, ACV_WENNUAN,
        ACV_CURVES01, ACV_CURVES02, ACV_CURVES03, ACV_AQUA, ACV_ARROW, AV_BERRY, ACV_GREEN,
        ACV_MIXED, ACV_YELLOW, ACV_ZEEBRA
    }

    /**
     * Loads the type's curve file from the assets. A missing or broken file throws
     * IllegalStateException naming the file, since the callers do not catch.
     */
    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        String name = type.name();
        String fileName = name.substring(name.indexOf('_') + 1).toLowerCase(Locale.ROOT) + ".acv";
        try (InputStream in = context.getAssets().open(fileName)) {
            return new GPUImageToneCurveFilter(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load curve file " + fileName, e);
        }
    }

    public static class FilterAdjuster {

        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }
    }
}
