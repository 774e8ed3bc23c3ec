/*
 * Opens the language screen from the drawer and picks the second entry. It then checks that
 * AppPrefs stores that language's code and that the drawer in the still-running MainActivity shows
 * its name. It also checks that the report button on the language screen, once its dialog is
 * confirmed, starts a chooser for a mail intent.
 */
package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.language.LanguageActivity;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void chosenLanguageIsSavedAndShownInTheDrawer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_view).performClick();
        // The drawer has to finish opening before its language entry is clicked.
        DrawerTest.settle(main);
        main.findViewById(R.id.language_layout).performClick();
        DrawerTest.settle(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the language screen gets whatever extras MainActivity
        // passed.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        // Lets the list load and lay out its rows, so that findViewHolderForAdapterPosition can
        // find position 1.
        DrawerTest.settle(language);
        RecyclerView list = language.findViewById(R.id.language_list_view);
        // the second entry of the catalogue is Amharic
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The main activity's window is settled here, because the drawer text to check lives
        // there.
        DrawerTest.settle(main);
        assertEquals("am", AppPrefs.getInstance().getLanguage2());
        assertEquals(main.getString(R.string.language_amharic), ((TextView) main.findViewById(R.id.language_view)).getText().toString());

        // a wrong translation is reported by mail
        language.findViewById(R.id.language_error_view).performClick();
        // Confirms the dialog that the error button opened; the chooser is started only after this
        // click.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_view).performClick();
        Intent chooser = shadowOf(language).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
