// Stand-in for the GPUImage tone-curve filter. No OpenGL here: it reads and keeps the curves of a
// Photoshop .acv file, so a broken file fails when the filter is made, and maps a bitmap's pixels
// through them on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPUImageToneCurveFilter extends GPUImageFilter {

    /** The curves in file order; each point is (x = input, y = output), both 0..255. */
    final List<PointF[]> curves;

    /**
     * Reads an .acv stream: 16-bit big-endian version, number of curves, then for each curve its
     * number of points and that many (output, input) pairs. Throws IOException (EOFException for
     * a short stream) when the data is not a valid curve file.
     */
    public GPUImageToneCurveFilter(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        int version = in.readUnsignedShort();
        if (version != 1 && version != 4) {
            throw new IOException("Unknown curve file version: " + version);
        }
        int curveCount = in.readUnsignedShort();
        if (curveCount < 1) {
            throw new IOException("Curve file has no curves");
        }
        List<PointF[]> read = new ArrayList<PointF[]>(curveCount);
        for (int i = 0; i < curveCount; i++) {
            int pointCount = in.readUnsignedShort();
            if (pointCount < 2) {
                throw new IOException("Curve " + i + " has " + pointCount + " points");
            }
            PointF[] points = new PointF[pointCount];
            for (int j = 0; j < pointCount; j++) {
                int output = in.readUnsignedShort();
                int inputValue = in.readUnsignedShort();
                if (output > 255 || inputValue > 255) {
                    throw new IOException("Curve " + i + " point " + j + " is out of range");
                }
                points[j] = new PointF(inputValue, output);
            }
            read.add(points);
        }
        this.curves = read;
    }

    /**
     * Maps the bitmap's pixels in place: red, green and blue each through its own curve (the
     * second, third and fourth of the file, where the file has them), then through the first,
     * the composite curve. Alpha is kept.
     */
    void apply(Bitmap bitmap) {
        int[] composite = table(curves.get(0));
        int[][] channels = new int[3][];
        for (int c = 0; c < 3; c++) {
            int[] channel = c + 1 < curves.size() ? table(curves.get(c + 1)) : null;
            channels[c] = new int[256];
            for (int v = 0; v < 256; v++) {
                channels[c][v] = composite[channel != null ? channel[v] : v];
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), channels[0][Color.red(p)],
                    channels[1][Color.green(p)], channels[2][Color.blue(p)]);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * The curve's output for each input 0..255: on the straight line between the two points
     * around it, and the first or last point's output outside them.
     */
    private static int[] table(PointF[] points) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            float out = points[points.length - 1].y;
            if (v <= points[0].x) {
                out = points[0].y;
            } else {
                for (int i = 1; i < points.length; i++) {
                    if (v <= points[i].x) {
                        PointF a = points[i - 1];
                        PointF b = points[i];
                        out = a.y + (b.y - a.y) * (v - a.x) / (b.x - a.x);
                        break;
                    }
                }
            }
            table[v] = Math.round(out);
        }
        return table;
    }
}
