/*
 * Pulls the picture towards a two-colour palette using GPUImage. The whole effect lives in the
 * fragment shader, which runs with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Soft two-colour palette from the luminance, half blended with the original.
 */
public class PaletteFilter extends GPUImageFilter {
    /**
     * Luminance picks a point on the straight line from (0.2, 0.15, 0.3) to (1.0, 0.92, 0.82). The
     * pixel then lands halfway between its own colour and that point, so black comes out as (0.1,
     * 0.075, 0.15).
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  float l = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  vec3 p = mix(vec3(0.2, 0.15, 0.3), vec3(1.0, 0.92, 0.82), l);\n"
            + "  gl_FragColor = vec4(mix(c.rgb, p, 0.5), c.a);\n"
            + "}\n";

    public PaletteFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
