/*
 * Paints the picture in a Kuwahara style using GPUImage. The single fragment shader compares four
 * overlapping neighbourhoods of each pixel and keeps the mean of the least varied one. The
 * constructor pairs that shader with the library's pass-through vertex shader.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Kuwahara painting: each pixel takes the mean of the calmest of its four 3x3 quadrants.
 */
public class KuwaharaFilter extends GPUImageFilter {
    /**
     * region() reads a 3x3 block at steps of 0.002 from its start offset. It returns the mean
     * colour in rgb and, in alpha, the per-channel variance E[c²]−mean² summed over the channels;
     * abs() only absorbs small negatives from rounding. The four starts cover offsets -2..0 and
     * 0..2 on each axis, so the blocks share the centre row and column. Because the comparison is
     * a strict <, the earlier block wins a tie. Alpha comes from the unshifted pixel.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "vec4 region(vec2 start) {\n"
            + "  vec3 m = vec3(0.0);\n"
            + "  vec3 q = vec3(0.0);\n"
            + "  for (int i = 0; i <= 2; i++) {\n"
            + "    for (int j = 0; j <= 2; j++) {\n"
            + "      vec3 c = texture2D(inputImageTexture, textureCoordinate + (start + vec2(float(i), float(j))) * 0.002).rgb;\n"
            + "      m += c;\n"
            + "      q += c * c;\n"
            + "    }\n"
            + "  }\n"
            + "  m /= 9.0;\n"
            + "  q = abs(q / 9.0 - m * m);\n"
            + "  return vec4(m, q.r + q.g + q.b);\n"
            + "}\n"
            + "void main() {\n"
            + "  vec4 best = region(vec2(-2.0, -2.0));\n"
            + "  vec4 r = region(vec2(0.0, -2.0));\n"
            + "  if (r.a < best.a) best = r;\n"
            + "  r = region(vec2(-2.0, 0.0));\n"
            + "  if (r.a < best.a) best = r;\n"
            + "  r = region(vec2(0.0, 0.0));\n"
            + "  if (r.a < best.a) best = r;\n"
            + "  gl_FragColor = vec4(best.rgb, texture2D(inputImageTexture, textureCoordinate).a);\n"
            + "}\n";

    public KuwaharaFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
