/*
 * Turns the picture into a grey relief using GPUImage. The whole effect lives in the one fragment
 * shader, and the constructor pairs that shader with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Grey relief from the difference of two diagonal neighbours.
 */
public class EmbossFilter extends GPUImageFilter {
    /**
     * The shader samples two points, one 0.002 below the pixel on both axes and one 0.002 above
     * it. It converts their colour difference to luminance, doubles it and centres it on 0.5. A
     * flat area therefore comes out mid grey, and a difference of 0.1 gives 0.7.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 e = texture2D(inputImageTexture, textureCoordinate - 0.002).rgb\n"
            + "      - texture2D(inputImageTexture, textureCoordinate + 0.002).rgb;\n"
            + "  float g = dot(e, vec3(0.299, 0.587, 0.114)) * 2.0 + 0.5;\n"
            + "  gl_FragColor = vec4(vec3(g), c.a);\n"
            + "}\n";

    public EmbossFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
