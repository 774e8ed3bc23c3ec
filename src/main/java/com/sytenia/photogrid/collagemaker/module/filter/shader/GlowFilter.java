/*
 * Adds a soft glow using GPUImage. The whole effect lives in the fragment shader, which runs with
 * the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Soft glow: a blurred copy is screened over the image.
 */
public class GlowFilter extends GPUImageFilter {
    /**
     * The shader averages a 5x5 grid of samples spaced 0.004 apart, which is why the sum is
     * divided by 25. It dims that blur to 60% and screens it over the pixel as 1-(1-c)(1-b), so
     * the output is never darker than the input. For example, c = 0.5 with a dimmed blur of 0.5
     * gives 0.75.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 b = vec3(0.0);\n"
            + "  for (int x = -2; x <= 2; x++) {\n"
            + "    for (int y = -2; y <= 2; y++) {\n"
            + "      b += texture2D(inputImageTexture, textureCoordinate + vec2(float(x), float(y)) * 0.004).rgb;\n"
            + "    }\n"
            + "  }\n"
            + "  b = b / 25.0 * 0.6;\n"
            + "  gl_FragColor = vec4(1.0 - (1.0 - c.rgb) * (1.0 - b), c.a);\n"
            + "}\n";

    public GlowFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
