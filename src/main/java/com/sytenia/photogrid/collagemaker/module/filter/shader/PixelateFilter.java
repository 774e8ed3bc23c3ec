/*
 * Pixelates the picture using GPUImage. The whole effect lives in the fragment shader, which runs
 * with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Pixelation: 80 square cells a side, each the colour at its centre.
 */
public class PixelateFilter extends GPUImageFilter {
    /**
     * Each pixel copies the sample at the centre of its cell, alpha included. With 80 cells, x =
     * 0.3 falls in cell 24 and reads x = 24.5/80 = 0.30625.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec2 n = vec2(80.0);\n"
            + "  gl_FragColor = texture2D(inputImageTexture, (floor(textureCoordinate * n) + 0.5) / n);\n"
            + "}\n";

    public PixelateFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
