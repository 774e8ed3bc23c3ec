/*
 * Gives the picture a cartoon look using GPUImage. Its fragment shader reuses SketchFilter's edge
 * helpers and runs with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Cartoon: colours cut to 8 levels, with black Sobel outlines.
 */
public class ToonFilter extends GPUImageFilter {
    /**
     * Each channel is rounded to the nearest eighth; for example, 0.3 gives floor(2.9)/8 = 0.25.
     * The colour is then multiplied by 0 where edge() is at least 0.3, and by 1 elsewhere.
     */
    private static final String FRAGMENT_SHADER = SketchFilter.EDGE_SHADER
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 q = floor(c.rgb * 8.0 + 0.5) / 8.0;\n"
            + "  gl_FragColor = vec4(q * (1.0 - step(0.3, edge())), c.a);\n"
            + "}\n";

    public ToonFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
