// Stand-in for the GPUImage tone-curve filter. No OpenGL here: it only reads and keeps the curves
// of a Photoshop .acv file, so a broken file fails when the filter is made.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPUImageToneCurveFilter extends ac {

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
}
