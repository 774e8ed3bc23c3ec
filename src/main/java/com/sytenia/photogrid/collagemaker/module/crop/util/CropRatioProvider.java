/*
 * Builds the fixed list of twenty crop ratios shown by the ratio picker. Each entry gets a type
 * code, a label read from string resources through the application context, and width and height
 * proportions. An Original entry and a square come first, then tall and wide pairs follow. Each
 * call returns new objects, so the selected flag set here only marks the default for that one
 * list.
 */
package com.sytenia.photogrid.collagemaker.module.crop.util;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.module.crop.model.CropRatio;

import java.util.ArrayList;
import java.util.List;

public class CropRatioProvider{
    /**
     * 支持的 ratio
     *
     * @return
     */
    public List<CropRatio> createDefaultRatios() {
        // List order becomes row order in the adapter, so Original sits at position 0.
        List<CropRatio> ratios = new ArrayList<>();
        CropRatio ratio;

        // 原图，1:1
        ratio = new CropRatio();
        // No proportions are set here, so both stay 0 and only the type code tells this entry
        // apart.
        ratio.setType(CropRatio.CROP_ORIGINAL);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_original));
        // This is the only entry flagged in advance. The adapter adopts it as the current choice
        // on the first click.
        ratio.setSelected(true);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_1_1);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_1_1));
        // Equal proportions give a width over height of 1.0.
        ratio.setRatioWidth(1.0F);
        ratio.setRatioHeight(1.0F);
        ratios.add(ratio);

        // 4:5 5:4
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_4_5);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_4_5));
        // 4 over 5 is 0.8, a tall frame. The next entry's 5 over 4 is 1.25.
        ratio.setRatioWidth(4.0F);
        ratio.setRatioHeight(5.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_5_4);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_5_4));
        ratio.setRatioWidth(5.0F);
        ratio.setRatioHeight(4.0F);
        ratios.add(ratio);

        // 3:4 4:3
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_3_4);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_3_4));
        // 3 over 4 is 0.75, against about 1.33 for 4 over 3.
        ratio.setRatioWidth(3.0F);
        ratio.setRatioHeight(4.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_4_3);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_4_3));
        ratio.setRatioWidth(4.0F);
        ratio.setRatioHeight(3.0F);
        ratios.add(ratio);

        // 5:7 7:5
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_5_7);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_5_7));
        // 5 over 7 is about 0.71, and 7 over 5 is 1.4.
        ratio.setRatioWidth(5.0F);
        ratio.setRatioHeight(7.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_7_5);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_7_5));
        ratio.setRatioWidth(7.0F);
        ratio.setRatioHeight(5.0F);
        ratios.add(ratio);

        // 2:3 3:2
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_2_3);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_2_3));
        // 2 over 3 is about 0.67, and the swapped pair gives 1.5.
        ratio.setRatioWidth(2.0F);
        ratio.setRatioHeight(3.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_3_2);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_3_2));
        ratio.setRatioWidth(3.0F);
        ratio.setRatioHeight(2.0F);
        ratios.add(ratio);

        // 3:5 5:3
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_3_5);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_3_5));
        // 3 over 5 is 0.6, and 5 over 3 is about 1.67.
        ratio.setRatioWidth(3.0F);
        ratio.setRatioHeight(5.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_5_3);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_5_3));
        ratio.setRatioWidth(5.0F);
        ratio.setRatioHeight(3.0F);
        ratios.add(ratio);

        // 9:16 16:9
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_9_16);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_9_16));
        // 9 over 16 is 0.5625, and 16 over 9 is about 1.78.
        ratio.setRatioWidth(9.0F);
        ratio.setRatioHeight(16.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_16_9);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_16_9));
        ratio.setRatioWidth(16.0F);
        ratio.setRatioHeight(9.0F);
        ratios.add(ratio);

        // 1:2 2:1
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_1_2);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_1_2));
        // 1 over 2 is 0.5, and 2 over 1 is 2.0.
        ratio.setRatioWidth(1.0F);
        ratio.setRatioHeight(2.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_2_1);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_2_1));
        ratio.setRatioWidth(2.0F);
        ratio.setRatioHeight(1.0F);
        ratios.add(ratio);

        // 1:3 3:1
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_1_3);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_1_3));
        // 1 over 3 is about 0.33, the tallest frame here. 3 over 1 is the widest at 3.0.
        ratio.setRatioWidth(1.0F);
        ratio.setRatioHeight(3.0F);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_3_1);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_3_1));
        ratio.setRatioWidth(3.0F);
        ratio.setRatioHeight(1.0F);
        ratios.add(ratio);

        // 横纵1:1.91
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_1_191);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_1_191));
        // Unlike the others, these proportions are not whole numbers. Width 1 and height 1.91 give
        // about 0.52, a tall frame, and the next entry swaps them to about 1.91 wide.
        ratio.setRatioWidth(1.00f);
        ratio.setRatioHeight(1.91f);
        ratios.add(ratio);
        ratio = new CropRatio();
        ratio.setType(CropRatio.CROP_191_1);
        ratio.setLabel(CollageMakerApplication.getAppContext().getString(R.string.crop_ratio_191_1));
        ratio.setRatioWidth(1.91f);
        ratio.setRatioHeight(1.00f);
        ratios.add(ratio);
        // Twenty entries, in the same order as type codes 1 through 20.
        return ratios;
    }
}
