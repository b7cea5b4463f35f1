// Stand-in for the GPUImage filter base class (obfuscated name ac). No OpenGL here, so it holds no shader.
package jp.co.cyberagent.android.gpuimage;

public class ac {

    public ac() {
    }
}
