/*
 * Chooses the layout renderer from the number of photos currently held in CollageEditorState,
 * returning a new instance on every call. Counts 2 through 20 each get their own class. A count of
 * 1, zero, negative counts and anything above 20 fall through to SingleStickerLayoutFactory.
 * Because the choice reads shared state at call time, two calls separated by a photo being added
 * or removed can return different layouts.
 */
package com.sytenia.photogrid.collagemaker.freestyle.style;

import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.freestyle.mosaic.provider.MosaicLayoutProvider;
import com.sytenia.photogrid.collagemaker.freestyle.grid.factory.GridLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.scatteralt.factory.HalfScaleLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.sixtilt.factory.SixTiltLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.fivetilt.factory.FiveTiltLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.scatterfactory.ScatterLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.layout.FreestyleSizer;
import com.sytenia.photogrid.collagemaker.freestyle.mosaic.factory.SmallLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.rotated.provider.RotatedLayoutProvider;
import com.sytenia.photogrid.collagemaker.freestyle.single.factory.SingleStickerLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.seventilt.provider.ClassicLayoutProvider;
import com.sytenia.photogrid.collagemaker.freestyle.tiledscatter.factory.SixteenCellLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.ten.factory.TenStickerLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.layoutfactory.FreestyleLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.threetilt.factory.ThreeTiltLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.tilt.factory.TiltedLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.manypiece.factory.ManyPieceLayoutFactory;
import com.sytenia.photogrid.collagemaker.freestyle.twopiece.factory.TwoPieceLayoutFactory;

public class StyleFactory {

    /**
     * Each call constructs a fresh renderer; StylePresenter.decodePhoto calls this twice per
     * photo, once for the span count and once for the item count.
     */
    public static StyleRenderer create() {
        final int photoSize = CollageEditorState.getInstance()
                .countPhotos();
        StyleRenderer factory;
        // Example: with 0 photos no case matches, so the default branch returns
        // SingleStickerLayoutFactory; a count of 21 gets the same result.
        switch (photoSize) {
            case 2:
                factory = new TwoPieceLayoutFactory();
                break;

            case 3:
                factory = new ThreeTiltLayoutFactory();
                break;

            // The mapping follows this switch, not the numbers in class names: four photos get
            // FiveTiltLayoutFactory and five get SixTiltLayoutFactory.
            case 4:
                factory = new FiveTiltLayoutFactory();
                break;

            case 5:
                factory = new SixTiltLayoutFactory();
                break;

            case 6:
                // This is the imported ClassicLayoutProvider from the seventilt package; case 17
                // builds the one from the classic package.
                factory = new ClassicLayoutProvider();
                break;

            case 7:
                factory = new RotatedLayoutProvider();
                break;

            case 8:
                factory = new MosaicLayoutProvider();
                break;

            case 9:
                factory = new FreestyleSizer();
                break;

            case 10:
                factory = new TenStickerLayoutFactory();
                break;
            case 11:
                factory = new GridLayoutFactory();
                break;
            case 12:
                factory = new TiltedLayoutFactory();
                break;
            case 13:
                factory = new FreestyleLayoutFactory();
                break;
            case 14:
                factory = new ScatterLayoutFactory();
                break;
            case 15:
                factory = new HalfScaleLayoutFactory();
                break;
            case 16:
                factory = new SixteenCellLayoutFactory();
                break;
            case 17:
                // This is fully qualified because a different ClassicLayoutProvider, from the seventilt
                // package, is already imported.
                factory = new com.sytenia.photogrid.collagemaker.freestyle.classic.provider.ClassicLayoutProvider();
                break;
            case 18:
                // Named in full, like case 17; no import is declared for this class.
                factory = new com.sytenia.photogrid.collagemaker.freestyle.scatter.provider.ScatterLayoutProvider();
                break;
            case 19:
                factory = new SmallLayoutFactory();
                break;
            case 20:
                factory = new ManyPieceLayoutFactory();
                break;
            // Case 1 shares the default branch, so one photo and every unmatched count build the
            // same layout.
            case 1:
            default:
                factory = new SingleStickerLayoutFactory();
                break;
        }
        return factory;
    }
}
