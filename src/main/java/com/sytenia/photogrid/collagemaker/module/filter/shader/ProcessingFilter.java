/*
 * Gives the picture a cross-processed look using GPUImage. The whole effect lives in the fragment
 * shader, which runs with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Cross processing: steeper red and green, lifted and flattened blue.
 */
public class ProcessingFilter extends GPUImageFilter {
    /**
     * Red uses smoothstep from 0.05 to 0.95. Green uses a full-range smoothstep squeezed into
     * 0.03..0.98. Blue is mapped linearly into 0.15..0.85, so blue 0 becomes 0.15 and blue 1
     * becomes 0.85.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 p = vec3(smoothstep(0.05, 0.95, c.r), smoothstep(0.0, 1.0, c.g) * 0.95 + 0.03, c.b * 0.7 + 0.15);\n"
            + "  gl_FragColor = vec4(p, c.a);\n"
            + "}\n";

    public ProcessingFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
