/*
 * Shifts the red and blue samples in opposite directions along the line from the image centre, and
 * keeps green and alpha in place.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Chromatic aberration: red and blue are sampled apart, more so towards the borders.
 */
public class ChromaFilter extends GPUImageFilter {
    /**
     * The offset o grows linearly: it is 0 at (0.5, 0.5), so nothing splits there, and (0.006,
     * 0.006) at the corner (1, 1), where red is read outward and blue inward.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec2 o = (textureCoordinate - 0.5) * 0.012;\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  float r = texture2D(inputImageTexture, textureCoordinate + o).r;\n"
            + "  float b = texture2D(inputImageTexture, textureCoordinate - o).b;\n"
            + "  gl_FragColor = vec4(r, c.g, b, c.a);\n"
            + "}\n";

    public ChromaFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
