package com.sytenia.photogrid.collagemaker.filter;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric has no OpenGL renderer: this shadow of GPUImage records what each render was given
 * (the source's centre colour and the filter) and hands back a copy of the source as its output.
 */
@Implements(GPUImage.class)
public class GpuRenderRecorder {
    static final List<Render> RENDERS = new CopyOnWriteArrayList<>();

    @RealObject
    private GPUImage gpuImage;

    static class Render {
        final int sourceColor;
        final GPUImageFilter filter;
        final Bitmap output;

        Render(Bitmap source, GPUImageFilter filter) {
            this.sourceColor = source.getPixel(source.getWidth() / 2, source.getHeight() / 2);
            this.filter = filter;
            this.output = source.copy(Bitmap.Config.ARGB_8888, false);
        }

        /** The first filter of the chain, the preset's when one is chosen. */
        GPUImageFilter first() {
            return ((GPUImageFilterGroup) filter).getFilters().get(0);
        }
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        Render render = new Render(ReflectionHelpers.getField(gpuImage, "currentBitmap"), ReflectionHelpers.getField(gpuImage, "filter"));
        RENDERS.add(render);
        return render.output;
    }

    /** The device reports OpenGL ES 2, which GPUImage asks for; no render recorded yet. */
    static void start() {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        RENDERS.clear();
    }

    /** The render whose output is the given bitmap, or null when no render made it. */
    static Render madeOf(Bitmap output) {
        for (Render render : RENDERS) {
            if (render.output == output) {
                return render;
            }
        }
        return null;
    }
}
