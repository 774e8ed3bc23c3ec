/*
 * Averages a 5 by 5 grid of samples around each pixel, and the grid spreads wider the farther the
 * pixel is from the image centre.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Box blur that grows from the sharp centre towards the borders.
 */
public class BlurFilter extends GPUImageFilter {
    /**
     * d is the sample step: within distance 0.2 of the centre it is 0, so all 25 taps hit the same
     * pixel and the centre stays sharp; from 0.7 outward it reaches 0.006, so the taps span
     * ±0.012.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  float d = 0.006 * smoothstep(0.2, 0.7, distance(textureCoordinate, vec2(0.5)));\n"
            + "  vec4 sum = vec4(0.0);\n"
            + "  for (int x = -2; x <= 2; x++) {\n"
            + "    for (int y = -2; y <= 2; y++) {\n"
            + "      sum += texture2D(inputImageTexture, textureCoordinate + vec2(float(x), float(y)) * d);\n"
            + "    }\n"
            + "  }\n"
            + "  gl_FragColor = sum / 25.0;\n"
            + "}\n";

    public BlurFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
