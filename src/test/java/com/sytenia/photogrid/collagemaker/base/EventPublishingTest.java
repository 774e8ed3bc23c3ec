/*
 * Registers the test itself on the default EventBus through EventBusHelper, then publishes
 * HomeEvents through register, post and show while onHomeEvent collects what arrives. Three
 * deliveries show that each of these names publishes once, the first is the same object, and
 * register does not make the event a subscriber.
 */
package com.sytenia.photogrid.collagemaker.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.HomeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventPublishingTest {

    private final List<HomeEvent> received = new ArrayList<>();

    @Subscribe
    public void onHomeEvent(HomeEvent event) {
        received.add(event);
    }

    @Test
    public void everySendNamePublishesTheEventToSubscribers() {
        EventBusHelper.register(this);
        HomeEvent byRegister = new HomeEvent();
        byRegister.register();
        new HomeEvent().post();
        new HomeEvent().show();
        EventBusHelper.unregister(this);
        // Posted after unregistering, so it must not reach received.
        new HomeEvent().post();

        assertEquals(3, received.size());
        assertEquals(byRegister, received.get(0));
        assertFalse(EventBus.getDefault().isRegistered(byRegister));
    }
}
