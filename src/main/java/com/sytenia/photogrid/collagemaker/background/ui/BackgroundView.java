/*
 * Defines what the background presenter may ask of its screen: the four getters give out the blur,
 * color, gradient and texture panel views, the show methods fill each list, and the select and
 * clear methods mark or drop the chosen Background. getFragment returns the hosting fragment, and
 * BackgroundFragment implements every method.
 */
package com.sytenia.photogrid.collagemaker.background.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public interface BackgroundView {
    View getBlurLayout();

    View getColorLayout();

    View getGradientLayout();

    View getTextureLayout();

    void showBackgrounds(List<Background> backgroundList);

    void setBackgroundSelected(Background selected);

    void clearBackgrounds();

    void showGradients(List<GradientBackground> gradients);

    void selectGradient(Background selected);

    void showTextures(List<TextureBackground> backgroundImageList);

    void showTextureItem(Background selected);

    void showColors(List<GradientStyle> colors);

    void selectColor(Background selected);

    void showBlurPhotos(List<Photo> photos);

    /**
     * BackgroundFragment returns true here in every case.
     */
    boolean isSelectionEnabled();

    Fragment getFragment();
}
