/*
 * Turns the picture into a tiled mosaic using GPUImage. The whole effect lives in the fragment
 * shader, which runs with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Mosaic: 40 tiles a side, each one colour, with darker joints.
 */
public class MosaicFilter extends GPUImageFilter {
    /**
     * (floor(uv*40)+0.5)/40 reads the centre of the tile the pixel falls in; for example, x =
     * 0.513 lies in tile 20 and reads x = 0.5125. Where the position inside the tile is below 0.08
     * on x or y, step() gives 0 and the colour is cut to 60%, which draws the joints.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "  vec2 n = vec2(40.0);\n"
            + "  vec4 c = texture2D(inputImageTexture, (floor(textureCoordinate * n) + 0.5) / n);\n"
            + "  vec2 f = fract(textureCoordinate * n);\n"
            + "  float joint = step(0.08, f.x) * step(0.08, f.y);\n"
            + "  gl_FragColor = vec4(c.rgb * mix(0.6, 1.0, joint), c.a);\n"
            + "}\n";

    public MosaicFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
