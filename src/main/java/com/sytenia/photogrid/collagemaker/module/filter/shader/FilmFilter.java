/*
 * Gives the picture a film look using GPUImage. The whole effect lives in the fragment shader,
 * which is paired with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Film look: more contrast, a warm cast and grain.
 */
public class FilmFilter extends GPUImageFilter {
    /**
     * Contrast is stretched by 1.15 around 0.5, and the channels are then scaled by 1.05, 1.0 and
     * 0.9. A sine hash of the coordinate adds grain of up to ±0.04, and the result is clamped to
     * 0..1. Red 0.8, for example, becomes about 0.89 before the grain.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  highp float n = fract(sin(dot(textureCoordinate, vec2(12.9898, 78.233))) * 43758.5453) - 0.5;\n"
            + "  vec3 f = ((c.rgb - 0.5) * 1.15 + 0.5) * vec3(1.05, 1.0, 0.9) + n * 0.08;\n"
            + "  gl_FragColor = vec4(clamp(f, 0.0, 1.0), c.a);\n"
            + "}\n";

    public FilmFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
