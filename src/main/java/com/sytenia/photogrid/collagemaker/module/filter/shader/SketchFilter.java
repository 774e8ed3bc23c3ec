/*
 * Draws the picture as a grey sketch using GPUImage. EDGE_SHADER is a package-visible shader
 * prefix that ToonFilter also builds on. It declares the precision, the inputs and the helpers
 * lum() and edge(), but no main(), so every shader built from it must add one. lum() reads
 * luminance at offsets in steps of 0.0015, and edge() applies the two 3x3 Sobel kernels and
 * returns the length of the gradient.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Pencil sketch: dark Sobel edges of the luminance on white.
 */
public class SketchFilter extends GPUImageFilter {
    // The Sobel edge strength of the luminance, shared with ToonFilter.
    static final String EDGE_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "float lum(vec2 o) {\n"
            + "  return dot(texture2D(inputImageTexture, textureCoordinate + o * 0.0015).rgb, vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "float edge() {\n"
            + "  float gx = lum(vec2(1.0, -1.0)) + 2.0 * lum(vec2(1.0, 0.0)) + lum(vec2(1.0, 1.0))\n"
            + "      - lum(vec2(-1.0, -1.0)) - 2.0 * lum(vec2(-1.0, 0.0)) - lum(vec2(-1.0, 1.0));\n"
            + "  float gy = lum(vec2(-1.0, 1.0)) + 2.0 * lum(vec2(0.0, 1.0)) + lum(vec2(1.0, 1.0))\n"
            + "      - lum(vec2(-1.0, -1.0)) - 2.0 * lum(vec2(0.0, -1.0)) - lum(vec2(1.0, -1.0));\n"
            + "  return length(vec2(gx, gy));\n"
            + "}\n";

    /**
     * The output is 1 minus the edge strength, so flat areas give 0 and stay white. A hard step
     * from 0 to 1 across the kernel gives gx = 4, which pushes the output to -3, well past black.
     */
    private static final String FRAGMENT_SHADER = EDGE_SHADER
            + "void main() {\n"
            + "  gl_FragColor = vec4(vec3(1.0 - edge()), texture2D(inputImageTexture, textureCoordinate).a);\n"
            + "}\n";

    public SketchFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
