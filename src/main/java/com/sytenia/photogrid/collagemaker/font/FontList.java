/*
 * Builds the list of text font choices. The first entry is a plain default with no font file.
 * Thirty entries follow, each pairing a localized display name from string resources with a
 * relative font file path under Fonts/. Every call creates new TextStyle objects and a new
 * ArrayList, so a caller can change the returned list without affecting later calls.
 */
package com.sytenia.photogrid.collagemaker.font;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;

import java.util.ArrayList;
import java.util.List;

public class FontList {
    /**
     * For the file entries, list position equals styleId: index 1 holds id 1, up to index 30
     * holding id 30. Index 0 holds Integer.MAX_VALUE, so code that finds an entry by id should not
     * assume id equals index.
     */
    public List<TextStyle> getFonts() {
        List<TextStyle> textStyles = new ArrayList<>();
        TextStyle normal = new TextStyle();
        // Integer.MAX_VALUE keeps the default entry's id apart from the numbered ids 1 to 30. New
        // fonts with increasing ids will not reach it.
        normal.setStyleId(Integer.MAX_VALUE);
        // Uses the application context, so this method needs no Activity. getString returns the
        // name for the device's current locale at the time of the call.
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_normal));
        // The default entry gets no setText call, so its text is whatever a new TextStyle starts
        // with. That sets it apart from every file-backed entry below.
        textStyles.add(normal);
        // The same local variable is reused for each entry, but each add stores a separate new
        // object. Reassigning the variable does not change entries already in the list.
        normal = new TextStyle();
        normal.setStyleId(1);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_woodwork));
        // setText receives a path relative to a Fonts folder, not a display name. The name shown
        // to the user comes from setFontName.
        normal.setText("Fonts/Woodwork.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(2);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_zoika));
        normal.setText("Fonts/Zoika.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(3);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_meticula));
        normal.setText("Fonts/Meticula.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(4);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_aloja));
        // First entry with an .otf extension. The list mixes .ttf and .otf files, and each path
        // keeps its exact extension.
        normal.setText("Fonts/Aloja.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(5);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_mona));
        normal.setText("Fonts/Mona.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(6);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_paradiso_vintage));
        // Paths that contain spaces are kept verbatim, with the space inside the file name.
        normal.setText("Fonts/Paradiso Vintage.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(7);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_critical));
        normal.setText("Fonts/Critical.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(8);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_lovegood));
        normal.setText("Fonts/Lovegood.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(9);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_nazare));
        normal.setText("Fonts/Nazare.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        // Ids continue without gaps. Appending a font means using id 31, a new string resource and
        // a new path.
        normal.setStyleId(10);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_ruslan_display));
        normal.setText("Fonts/Ruslan Display.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(11);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_nikolaidis_hand));
        normal.setText("Fonts/Nikolaidis Hand.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(12);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_the_goldsmith_vintage));
        normal.setText("Fonts/The Goldsmith Vintage.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(13);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_sea_font));
        normal.setText("Fonts/Sea Font.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(14);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_saigonese));
        normal.setText("Fonts/Saigonese.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(15);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_solt));
        // The display name and the file path are set independently, so the string resource key and
        // the file name need not match.
        normal.setText("Fonts/Slot.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(16);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_koulouri));
        normal.setText("Fonts/Koulouri.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(17);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_sundari));
        normal.setText("Fonts/Sundari.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(18);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_polya));
        normal.setText("Fonts/Polya.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(19);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_frijole));
        normal.setText("Fonts/Frijole.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(20);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_rhubarb));
        normal.setText("Fonts/Rhubarb.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(21);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_quasith));
        normal.setText("Fonts/Quasith.otf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(22);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_bungee));
        normal.setText("Fonts/Bungee.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(23);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_monoton));
        normal.setText("Fonts/Monoton.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(24);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_faster_one));
        normal.setText("Fonts/Faster One.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(25);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_eater));
        normal.setText("Fonts/Eater.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(26);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_nosifer));
        normal.setText("Fonts/Nosifer.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(27);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_griffy));
        normal.setText("Fonts/Griffy.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(28);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_ewert));
        normal.setText("Fonts/Ewert.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        normal.setStyleId(29);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_fascinate));
        normal.setText("Fonts/Fascinate.ttf");
        textStyles.add(normal);
        normal = new TextStyle();
        // Last entry, id 30. The list now holds 31 entries: the default plus thirty fonts.
        normal.setStyleId(30);
        normal.setFontName(CollageMakerApplication.getAppContext().getString(R.string.text_font_hanalei));
        normal.setText("Fonts/Hanalei.ttf");
        textStyles.add(normal);
        // Returns a mutable ArrayList built for this call. Nothing is cached between calls.
        return textStyles;
    }
}
