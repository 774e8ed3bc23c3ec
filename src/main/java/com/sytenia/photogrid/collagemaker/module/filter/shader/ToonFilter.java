package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Cartoon: colours cut to 8 levels, with black Sobel outlines.
 */
public class ToonFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "float lum(vec2 o) {\n"
            + "  return dot(texture2D(inputImageTexture, textureCoordinate + o * 0.0015).rgb, vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "float edge() {\n"
            + "  float gx = lum(vec2(1.0, -1.0)) + 2.0 * lum(vec2(1.0, 0.0)) + lum(vec2(1.0, 1.0))\n"
            + "      - lum(vec2(-1.0, -1.0)) - 2.0 * lum(vec2(-1.0, 0.0)) - lum(vec2(-1.0, 1.0));\n"
            + "  float gy = lum(vec2(-1.0, 1.0)) + 2.0 * lum(vec2(0.0, 1.0)) + lum(vec2(1.0, 1.0))\n"
            + "      - lum(vec2(-1.0, -1.0)) - 2.0 * lum(vec2(0.0, -1.0)) - lum(vec2(1.0, -1.0));\n"
            + "  return length(vec2(gx, gy));\n"
            + "}\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 q = floor(c.rgb * 8.0 + 0.5) / 8.0;\n"
            + "  gl_FragColor = vec4(q * (1.0 - step(0.3, edge())), c.a);\n"
            + "}\n";

    public ToonFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
