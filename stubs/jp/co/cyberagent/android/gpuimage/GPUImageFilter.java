// Stand-in for the GPUImage filter base class. No OpenGL here, so it holds no shader.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

    public GPUImageFilter() {
    }
}
