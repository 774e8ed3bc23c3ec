/*
 * Darkens the edges of the picture using GPUImage. The whole effect lives in the fragment shader,
 * which runs with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Vignette: the image darkens towards the corners.
 */
public class VignetteFilter extends GPUImageFilter {
    /**
     * d is the distance from the centre in texture coordinates. Pixels up to 0.3 away are
     * unchanged, and smoothstep eases the fade beyond that. A corner, about 0.707 away, keeps only
     * about 2.5% of its brightness.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  float d = distance(textureCoordinate, vec2(0.5));\n"
            + "  gl_FragColor = vec4(c.rgb * (1.0 - smoothstep(0.3, 0.75, d)), c.a);\n"
            + "}\n";

    public VignetteFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
