/*
 * Checks that the home screen's promo card, once its content arrives, shows the title "Sample App"
 * and, when tapped, opens a chooser around a store intent for the sample package. The content
 * server is started before MainActivity is built. The test then waits for the card to become
 * visible before it reads the title or clicks.
 */
package com.sytenia.photogrid.collagemaker.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;

import contentserver.ContentServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoCardTest {

    @Test
    public void promoCardFromTheContentServerOpensTheStorePage() throws Exception {
        ContentServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = activity.findViewById(R.id.card_view);
        // Gives up after 400 rounds, about 10 s. Each round sleeps so background work can finish,
        // then runs 25 ms of main-looper time so its posted results reach the card.
        for (int i = 0; card.getVisibility() != View.VISIBLE && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Sample App", ((TextView) activity.findViewById(R.id.item_title)).getText().toString());

        card.performClick();
        // The click starts a chooser rather than the store itself, so the store intent has to be
        // read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("market://details?id=com.example.sampleapp", store.getDataString());
    }
}
