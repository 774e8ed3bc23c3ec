/*
 * Builds a fixed, ordered list of 53 FilterItem entries, each pairing a string resource constant
 * with a newly constructed effect object. One method creates every entry from scratch on each
 * call: for each block it creates an item, gives it an id, a string resource, an effect and an
 * enabled flag, then appends it, so list position follows the order of the blocks. Ids run from
 * Long.MAX_VALUE - 1 down to Long.MAX_VALUE - 53 with no gaps or repeats. The first 18 entries are
 * added with enabled false and the remaining 35 with enabled true. No state is kept between calls
 * or shared between entries.
 */
package com.sytenia.photogrid.collagemaker.filters;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.filter.effect.AmatorkaLutEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.BlurEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.BrightnessAdjustEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.BulgeEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ChromaEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ColorMatrixEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ColorTemperatureEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ColorizeEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ContrastAdjustEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ContrastEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.DesaturateEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.EdgeEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.EmbossEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ExposureEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.FilmEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.Filter09;
import com.sytenia.photogrid.collagemaker.filter.effect.Filter22;
import com.sytenia.photogrid.collagemaker.filter.effect.Filter30;
import com.sytenia.photogrid.collagemaker.filter.effect.Filter32;
import com.sytenia.photogrid.collagemaker.filter.effect.Filter35;
import com.sytenia.photogrid.collagemaker.filter.effect.GammaAdjustEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.GlowEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.GrayscaleEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.HueEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.HueRotate120Effect;
import com.sytenia.photogrid.collagemaker.filter.effect.HueRotate180Effect;
import com.sytenia.photogrid.collagemaker.filter.effect.HueRotate240Effect;
import com.sytenia.photogrid.collagemaker.filter.effect.HueRotate300Effect;
import com.sytenia.photogrid.collagemaker.filter.effect.HueRotate60Effect;
import com.sytenia.photogrid.collagemaker.filter.effect.InvertEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.KelvinEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.KuwaharaEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.LevelsEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.LookupEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.LutEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.MonochromeEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.MosaicEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.PaletteEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.PixelateEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ProcessingEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.SaturationEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.SepiaEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.SharpenEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ShadowEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.SketchEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.SmoothEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.SutroFilter;
import com.sytenia.photogrid.collagemaker.filter.effect.ToasterFilter;
import com.sytenia.photogrid.collagemaker.filter.effect.ToneCurveEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ToonEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.VibranceEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.VignetteEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.WhiteBalanceEffect;
import com.sytenia.photogrid.collagemaker.filter.effect.ZoomBlurEffect;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so an instance carries no state and buildFilterList can be called on any
 * instance, any number of times, giving lists that differ only in object identity.
 */
public class FilterPresets {

    /**
     * Runs 53 blocks that each create an item, set its id, set its string resource, attach an
     * effect, set the enabled flag and append it. Nothing is read from outside apart from the
     * resource constants, so the result depends only on this code. Moving a block changes its list
     * position but not its id, because each id is written as a literal offset rather than derived
     * from the position.
     */
    public List<FilterItem> buildFilterList() {
      // Local to this call and handed to the caller on return; it starts empty and grows as
      // entries are appended, ending with exactly 53 elements.
      List<FilterItem> mFilteritemArray = new ArrayList<FilterItem>();
      // Reused as a cursor for every block but reassigned to a fresh FilterItem before each use;
      // if a block skipped its new FilterItem line, its setters would overwrite the previous
      // entry, which is already in the list, and that same object would be added twice.
      FilterItem item;

      // 原图-原效果
      item = new FilterItem();
      // Each id is Long.MAX_VALUE minus the block's offset, starting at 1 here and rising by one
      // per block, so ids are unique and strictly decreasing in list order: this entry gets
      // 9223372036854775806. Subtracting small positive offsets from the largest long cannot
      // overflow.
      item.setItemId(Long.MAX_VALUE - 1);
      // Receives an R.string resource identifier, an int constant from the generated resource
      // class, rather than the text itself.
      item.setLevel(R.string.filter_normal);
      // A new effect object is constructed per entry and per call, so no two entries in one list
      // share an effect instance, and lists returned by separate calls share none either.
      item.setEffect(new ColorizeEffect());
      // The first 18 blocks, offsets 1 through 18, pass false here; every block from offset 19
      // onward passes true.
      item.setEnabled(false);
      // Appending in block order fixes list position: this entry lands at index 0, and in general
      // index i holds the entry whose id is Long.MAX_VALUE - (i + 1).
      mFilteritemArray.add(item);
      // 淡雅-色调
      item = new FilterItem();
      // Offset 2 gives 9223372036854775805 at index 1, continuing the one-per-block decrement that
      // every later block follows.
      item.setItemId(Long.MAX_VALUE - 2);
      item.setLevel(R.string.filter_amaro);
      item.setEffect(new PaletteEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 文艺-色调曲线
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 3);
      item.setLevel(R.string.filter_rise);
      item.setEffect(new ToneCurveEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 哈德逊-铅笔绘图
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 4);
      item.setLevel(R.string.filter_hudson);
      item.setEffect(new SketchEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 绚丽-浮雕
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 5);
      item.setLevel(R.string.filter_xproii);
      item.setEffect(new EmbossEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);

      // 锡拉罗--卡通
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 6);
      item.setLevel(R.string.filter_sierra);
      item.setEffect(new ToonEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 洛莫-lookup
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 7);
      item.setLevel(R.string.filter_lomo);
      item.setEffect(new LookupEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 伊尔---阴影
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 8);
      item.setLevel(R.string.filter_earlybird);
      item.setEffect(new ShadowEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 苏特罗
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 9);
      item.setLevel(R.string.filter_sutro);
      item.setEffect(new SutroFilter());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 吐司---暗角
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 10);
      item.setLevel(R.string.filter_toaster);
      item.setEffect(new ToasterFilter());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 布拉南---模糊边界
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 11);
      item.setLevel(R.string.filter_brannan);
      item.setEffect(new BlurEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 墨水井---恐怖
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 12);
      item.setLevel(R.string.filter_inkwell);
      item.setEffect(new PixelateEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 沃尔登---暖色调
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 13);
      item.setLevel(R.string.filter_walden);
      item.setEffect(new VignetteEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 黑夜---暗角
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 14);
      item.setLevel(R.string.filter_hefe);
      item.setEffect(new GlowEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 瓦兰西亚--淡色Pro
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 15);
      item.setLevel(R.string.filter_valencia);
      item.setEffect(new ProcessingEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 纳什维尔---淡色对比度
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 16);
      item.setLevel(R.string.filter_nashville);
      item.setEffect(new ColorMatrixEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 1977--April
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 17);
      item.setLevel(R.string.filter_1977);
      item.setEffect(new KuwaharaEffect());
      item.setEnabled(false);
      mFilteritemArray.add(item);
      // 凯文--电影
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 18);
      item.setLevel(R.string.filter_lordkelvin);
      item.setEffect(new FilmEffect());
      item.setEnabled(false);
      // Last entry added with enabled false; it sits at index 17 with id 9223372036854775789.
      mFilteritemArray.add(item);
      // 缩放模糊
      item = new FilterItem();
      // Offset 19 starts the entries added with enabled true; this one lands at index 18 with id
      // 9223372036854775788.
      item.setItemId(Long.MAX_VALUE - 19);
      item.setLevel(R.string.filter_01);
      item.setEffect(new ZoomBlurEffect());
      // From here to the end of the method every block passes true, 35 entries in all.
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 鼓起
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 20);
      item.setLevel(R.string.filter_02);
      item.setEffect(new BulgeEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色相旋转60
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 21);
      item.setLevel(R.string.filter_03);
      item.setEffect(new HueRotate60Effect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色相旋转120
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 22);
      item.setLevel(R.string.filter_04);
      item.setEffect(new HueRotate120Effect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色相旋转180
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 23);
      item.setLevel(R.string.filter_05);
      item.setEffect(new HueRotate180Effect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色相旋转240
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 24);
      item.setLevel(R.string.filter_06);
      item.setEffect(new HueRotate240Effect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色相旋转300
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 25);
      item.setLevel(R.string.filter_07);
      item.setEffect(new HueRotate300Effect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 边缘检测
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 26);
      item.setLevel(R.string.filter_08);
      item.setEffect(new EdgeEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 背景光源
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 27);
      item.setLevel(R.string.filter_09);
      item.setEffect(new Filter09());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 锐化
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 28);
      item.setLevel(R.string.filter_10);
      item.setEffect(new SharpenEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 饱和度
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 29);
      item.setLevel(R.string.filter_11);
      item.setEffect(new SaturationEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 曝光
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 30);
      item.setLevel(R.string.filter_12);
      item.setEffect(new ExposureEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 单色
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 31);
      item.setLevel(R.string.filter_13);
      item.setEffect(new MonochromeEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色阶
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 32);
      item.setLevel(R.string.filter_14);
      item.setEffect(new LevelsEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 去色
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 33);
      item.setLevel(R.string.filter_15);
      item.setEffect(new DesaturateEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色温
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 34);
      item.setLevel(R.string.filter_16);
      item.setEffect(new ColorTemperatureEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 开尔文
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 35);
      item.setLevel(R.string.filter_17);
      item.setEffect(new KelvinEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // LUT（颜色查找表）
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 36);
      item.setLevel(R.string.filter_18);
      item.setEffect(new LutEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 平滑
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 37);
      item.setLevel(R.string.filter_19);
      item.setEffect(new SmoothEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 马赛克
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 38);
      item.setLevel(R.string.filter_20);
      item.setEffect(new MosaicEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 阿玛尔卡
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 39);
      item.setLevel(R.string.filter_21);
      item.setEffect(new AmatorkaLutEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 棕褐色
      item = new FilterItem();
      // Offset 40 places this entry at index 39 with id 9223372036854775767, keeping the rule that
      // index plus one equals the offset.
      item.setItemId(Long.MAX_VALUE - 40);
      item.setLevel(R.string.filter_22);
      item.setEffect(new Filter22());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 灰度
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 41);
      item.setLevel(R.string.filter_23);
      item.setEffect(new GrayscaleEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色相
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 42);
      item.setLevel(R.string.filter_24);
      item.setEffect(new HueEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 反相
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 43);
      item.setLevel(R.string.filter_25);
      item.setEffect(new InvertEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);

      // 对比度
      item = new FilterItem();
      // ContrastEffect here and ContrastAdjustEffect at offset 51 are separate classes attached to
      // separate entries, each with its own id and resource constant.
      item.setItemId(Long.MAX_VALUE - 44);
      item.setLevel(R.string.filter_26);
      item.setEffect(new ContrastEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);

      // 加亮
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 45);
      item.setLevel(R.string.filter_27);
      item.setEffect(new SepiaEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);

      // 白平衡
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 46);
      item.setLevel(R.string.filter_28);
      item.setEffect(new WhiteBalanceEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // Chroma
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 47);
      item.setLevel(R.string.filter_29);
      item.setEffect(new ChromaEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 色调曲线
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 48);
      item.setLevel(R.string.filter_30);
      item.setEffect(new Filter30());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 亮度
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 49);
      item.setLevel(R.string.filter_31);
      item.setEffect(new BrightnessAdjustEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 平滑
      item = new FilterItem();
      // SmoothEffect at offset 37 and Filter32 here are different effect classes on separate
      // entries with distinct ids and resource constants.
      item.setItemId(Long.MAX_VALUE - 50);
      item.setLevel(R.string.filter_32);
      item.setEffect(new Filter32());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 对比度
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 51);
      item.setLevel(R.string.filter_33);
      item.setEffect(new ContrastAdjustEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);
      // 颜色加深
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 52);
      item.setLevel(R.string.filter_34);
      item.setEffect(new GammaAdjustEffect());
      item.setEnabled(true);
      mFilteritemArray.add(item);

      // The final block carries the largest offset, 53, so its id 9223372036854775754 is the
      // smallest in the list and it sits at the last index, 52.
      item = new FilterItem();
      item.setItemId(Long.MAX_VALUE - 53);
      item.setLevel(R.string.filter_35);
      item.setEffect(new Filter35());
      item.setEnabled(true);
      mFilteritemArray.add(item);

      // The returned list is a plain ArrayList the caller may change; such changes do not carry
      // over, because each call rebuilds all 53 entries and their effects from scratch.
      return mFilteritemArray;
    }
}
