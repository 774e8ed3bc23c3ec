/*
 * Builds a new list of language choices on every call, each pairing a display-name string resource
 * with a code string, and marks the one whose code equals the language stored in AppPrefs as
 * selected. Matching is done with List.indexOf, which depends on LanguageItem equality comparing
 * only the code. When no entry matches, the first entry, English, is selected instead.
 * getCurrentLanguageNameResId reuses getLanguages and the same lookup to find the name resource of
 * the stored language. No state is kept between calls, so callers never share item objects or
 * selection flags.
 */
package com.sytenia.photogrid.collagemaker.language.catalog;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.language.model.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * LanguageCatalog puts a collection of LanguageItem in a fixed sequence.
 */

public class LanguageCatalog {

    /**
     * Returns a freshly allocated, mutable list in which exactly one item is selected: the stored
     * language if it is found, otherwise index 0. The list order is the order the entries are
     * added below.
     */
    public List<LanguageItem> getLanguages() {
        // A single item variable is reused for every entry, but each entry gets its own new
        // LanguageItem, so no two list elements share an object.
        List<LanguageItem> languageItems = new ArrayList<>();
        LanguageItem item;

        // English must stay first, because the fallback further down selects index 0 rather than
        // searching for "en".
        item = new LanguageItem();
        item.setNameResId(R.string.language_english);
        item.setCode("en");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_amharic);
        item.setCode("am");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_arabic);
        item.setCode("ar");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_azerbaijani);
        item.setCode("az");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_belarusian);
        item.setCode("be");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_bulgarian);
        item.setCode("bg");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_catalan);
        item.setCode("ca");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_czech);
        item.setCode("cs");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_dansk);
        item.setCode("da");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_german);
        item.setCode("de");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_greek);
        item.setCode("el");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_spanish);
        item.setCode("es");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_estonian);
        item.setCode("et");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_farsi);
        item.setCode("fa");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_finnish);
        item.setCode("fi");
        languageItems.add(item);
        //filipino
        item = new LanguageItem();
        // Codes are not all two letters ("fil" has three), so a stored value is only found when it
        // is this exact string.
        item.setNameResId(R.string.language_filipino);
        item.setCode("fil");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_french);
        item.setCode("fr");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_hindi);
        item.setCode("hi");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_croatian);
        item.setCode("hr");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_hungarian);
        item.setCode("hu");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_indonesian);
        // Matching is exact string equality, so a stored code such as "id" would not find this
        // "in" entry and English would be selected instead.
        item.setCode("in");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_icelandic);
        item.setCode("is");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_italian);
        item.setCode("it");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_hebrew);
        // Same rule as above: only the exact string "iw" finds this entry.
        item.setCode("iw");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_japanese);
        item.setCode("ja");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_kazakh);
        item.setCode("kk");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_khmer);
        item.setCode("km");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_korean);
        item.setCode("ko");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_lithuanian);
        item.setCode("lt");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_latvian);
        item.setCode("lv");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_malayalam);
        item.setCode("ml");
        languageItems.add(item);
        //malay
        item = new LanguageItem();
        item.setNameResId(R.string.language_malay);
        item.setCode("ms");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_burmese);
        item.setCode("my");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_dutch);
        item.setCode("nl");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_norsk);
        item.setCode("no");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_punjabi);
        item.setCode("pa");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_polish);
        item.setCode("pl");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_portuguese);
        item.setCode("pt");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_romanian);
        item.setCode("ro");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_russian);
        item.setCode("ru");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_slodek);
        item.setCode("sk");
        languageItems.add(item);
        //slovene
        item = new LanguageItem();
        item.setNameResId(R.string.language_slovene);
        item.setCode("sl");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_swedish);
        item.setCode("sv");
        languageItems.add(item);
        //tamil
        item = new LanguageItem();
        item.setNameResId(R.string.language_tamil);
        item.setCode("ta");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_telugu);
        item.setCode("te");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_thai);
        item.setCode("th");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_turkish);
        item.setCode("tr");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_ukrainian);
        item.setCode("uk");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_vietnamese);
        item.setCode("vi");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_simplified_chinese);
        // These codes include a region after an underscore, so a stored value of plain "zh"
        // matches neither Chinese entry and falls back to English.
        item.setCode("zh_CN");
        languageItems.add(item);

        item = new LanguageItem();
        item.setNameResId(R.string.language_traditional_chinese);
        item.setCode("zh_TW");
        languageItems.add(item);


        // The probe item carries only a code, with nameResId 0 and selected false. It can still be
        // found because equality looks at the code alone. If the stored value is null, the probe
        // equals no entry, since every entry has a non-null code.
        item = new LanguageItem(AppPrefs.getInstance().getLanguage2());
        // indexOf returns the first equal element, so if a code were ever added twice, only its
        // earlier entry could be selected.
        int index1 = languageItems.indexOf(item);
        // A code that is not found gives -1 and is replaced by 0. For example, a stored "xx"
        // selects English.
        if (index1 <= -1) {
            index1 = 0;
        }
        // Items are created fresh on each call, so this is the only selected flag set, and no flag
        // is left over from an earlier call.
        languageItems.get(index1).setSelected(true);
        return languageItems;
    }

    /**
     * Returns the display-name resource of the stored language, or the English resource when the
     * stored code is not in the list. Each call rebuilds the whole list through getLanguages.
     */
    public int getCurrentLanguageNameResId() {
        List<LanguageItem> languageItems = getLanguages();

        LanguageItem currentSelected = new LanguageItem(AppPrefs.getInstance().getLanguage2());
        // The same code-only equality used in getLanguages finds the catalog entry, so the
        // resource id comes from that entry and not from the probe, whose nameResId is 0.
        int index1 = languageItems.indexOf(currentSelected);
        if (index1 > -1) {
            currentSelected = languageItems.get(index1);
            return currentSelected.getNameResId();
        }

        // This fallback names English directly, while getLanguages falls back by position. The two
        // agree only as long as English stays at index 0.
        return R.string.language_english;
    }
}
