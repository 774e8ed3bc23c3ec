/*
 * Deepens the shadows using GPUImage. The whole effect lives in the fragment shader, which runs
 * with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Deeper shadows: dark areas are darkened, the highlights kept.
 */
public class ShadowFilter extends GPUImageFilter {
    /**
     * smoothstep(0, 0.6, l) runs from 0 to 1, and mix turns that into a gain between 0.5 and 1.0.
     * Black is halved, any pixel with l ≥ 0.6 is unchanged, and l = 0.3 gets a gain of 0.75.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  float l = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  gl_FragColor = vec4(c.rgb * mix(0.5, 1.0, smoothstep(0.0, 0.6, l)), c.a);\n"
            + "}\n";

    public ShadowFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
