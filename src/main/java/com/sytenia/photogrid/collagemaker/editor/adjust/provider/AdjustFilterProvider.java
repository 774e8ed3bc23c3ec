/*
 * Supplies the fixed set of adjustment entries shown in the adjust panel. getItems builds a fresh
 * list each call: sixteen AdjustItem objects with ids 1 through 16 in list order. Each entry has a
 * drawable resource for its icon, a string resource for its label and its own new parameter
 * object. Because nothing is shared between calls, callers can change an item's parameter without
 * affecting later lists.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.provider;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.BrightnessParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.ColorBalanceParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.ColorTemperatureParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.ContrastParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.ExposureParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.GammaParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.HighlightParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.HueParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.OpacityParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.PosterizeParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.SaturationParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.SharpnessParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.ThresholdParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.TiltShiftParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.TintParam;
import com.sytenia.photogrid.collagemaker.editor.adjust.param.VignetteParam;

import java.util.ArrayList;
import java.util.List;

public class AdjustFilterProvider {
    public List<AdjustItem> getItems() {
        // Insertion order is the display order, and each id is its list position plus one: index 0
        // gets id 1 and index 15 gets id 16. Keep that relation when adding or reordering entries.
        List<AdjustItem> list = new ArrayList<>();

        AdjustItem item = new AdjustItem();
        item.setId(1);
        // setValue takes the icon's drawable resource id, and setLabel takes a string resource id
        // rather than text.
        item.setValue(R.drawable.adjust_brightness);
        item.setLabel(R.string.adjust_brightness);
        // Every item gets a separate param instance, so moving one item's value never changes
        // another's, even when two items use the same param class.
        item.setParam(new BrightnessParam());
        list.add(item);

        AdjustItem item1 = new AdjustItem();
        item1.setId(2);
        item1.setValue(R.drawable.adjust_contrast);
        item1.setLabel(R.string.adjust_contrast);
        item1.setParam(new SaturationParam());
        list.add(item1);

        AdjustItem item2 = new AdjustItem();
        item2.setId(3);
        item2.setValue(R.drawable.adjust_saturation);
        item2.setLabel(R.string.adjust_saturation);
        item2.setParam(new GammaParam());
        list.add(item2);

        AdjustItem item3 = new AdjustItem();
        item3.setId(4);
        item3.setValue(R.drawable.adjust_pixelation);
        item3.setLabel(R.string.adjust_pixelation);
        item3.setParam(new PosterizeParam());
        list.add(item3);

        AdjustItem item4 = new AdjustItem();
        item4.setId(5);
        item4.setValue(R.drawable.adjust_bulge_distortion);
        item4.setLabel(R.string.adjust_bulge_distortion);
        item4.setParam(new TintParam());
        list.add(item4);

        AdjustItem item5 = new AdjustItem();
        item5.setId(6);
        item5.setValue(R.drawable.adjust_hue);
        item5.setLabel(R.string.adjust_hue);
        item5.setParam(new HueParam());
        list.add(item5);

        AdjustItem item6 = new AdjustItem();
        item6.setId(7);
        item6.setValue(R.drawable.adjust_sharpness);
        item6.setLabel(R.string.adjust_sharpness);
        item6.setParam(new HighlightParam());
        list.add(item6);

        AdjustItem item7 = new AdjustItem();
        item7.setId(8);
        item7.setValue(R.drawable.adjust_exposure);
        item7.setLabel(R.string.adjust_exposure);
        item7.setParam(new ExposureParam());
        list.add(item7);

        AdjustItem item8 = new AdjustItem();
        item8.setId(9);
        item8.setValue(R.drawable.adjust_sepia);
        item8.setLabel(R.string.adjust_sepia);
        item8.setParam(new SharpnessParam());
        list.add(item8);

        AdjustItem item9 = new AdjustItem();
        item9.setId(10);
        item9.setValue(R.drawable.adjust_white_balance);
        item9.setLabel(R.string.adjust_white_balance);
        item9.setParam(new ColorTemperatureParam());
        list.add(item9);

        AdjustItem item10 = new AdjustItem();
        item10.setId(11);
        item10.setValue(R.drawable.adjust_vignette);
        item10.setLabel(R.string.adjust_vignette);
        item10.setParam(new TiltShiftParam());
        list.add(item10);

        AdjustItem item11 = new AdjustItem();
        item11.setId(12);
        item11.setValue(R.drawable.adjust_toon);
        item11.setLabel(R.string.adjust_toon);
        item11.setParam(new VignetteParam());
        list.add(item11);

        AdjustItem item12 = new AdjustItem();
        item12.setId(13);
        item12.setValue(R.drawable.adjust_swirl);
        item12.setLabel(R.string.adjust_swirl);
        item12.setParam(new ContrastParam());
        list.add(item12);

        AdjustItem item13 = new AdjustItem();
        item13.setId(14);
        item13.setValue(R.drawable.adjust_color_balance);
        item13.setLabel(R.string.adjust_color_balance);
        item13.setParam(new ColorBalanceParam());
        list.add(item13);

        AdjustItem item14 = new AdjustItem();
        item14.setId(15);
        item14.setValue(R.drawable.adjust_solarize);
        item14.setLabel(R.string.adjust_solarize);
        item14.setParam(new OpacityParam());
        list.add(item14);

        AdjustItem item15 = new AdjustItem();
        item15.setId(16);
        item15.setValue(R.drawable.adjust_posterize);
        item15.setLabel(R.string.adjust_posterize);
        item15.setParam(new ThresholdParam());
        list.add(item15);

        // A new ArrayList is returned each time, so callers may reorder or change it without
        // affecting other callers.
        return list;
    }
}
