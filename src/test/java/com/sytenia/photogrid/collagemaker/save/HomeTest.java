package com.sytenia.photogrid.collagemaker.save;

import static org.junit.Assert.assertTrue;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.HomeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The save screen's home button: HomeEvent goes out to the picker and the editors, and the save
 * screen finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    public static class Editor {
        boolean finished;

        @Subscribe
        public void onHomeEvent(HomeEvent event) {
            finished = true;
        }
    }

    @Test
    public void goesHome() {
        Editor editor = new Editor();
        EventBusHelper.register(editor);
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();

        activity.findViewById(R.id.home_view).performClick();

        assertTrue(editor.finished);
        assertTrue(activity.isFinishing());
    }
}
