/*
 * Tests the publisher in-process, with the test object as the remote listener and a lambda as the
 * local one, both recording into received.
 */
package callalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RemotePublisherTest implements IRemotePropertyListener {

    private final List<Object> received = new ArrayList<>();

    public void propertyChange(PropertyChangeEvent evt) {
        received.add("remote " + evt.getNewValue());
    }

    public int getAuctionId() {
        return 1;
    }

    @Test
    public void informsSubscribersOfRegisteredPropertyOnly() throws Exception {
        RemotePublisher publisher = new RemotePublisher();
        publisher.registerProperty("price");
        publisher.registerProperty("stock");
        publisher.subscribeRemoteListener(this, "price");
        // This lambda is subscribed after the remote listener, so on each price change "remote N"
        // comes before N in received.
        publisher.subscribeLocalListener(evt -> received.add(evt.getNewValue()), "price");
        publisher.inform("price", 1, 2);
        publisher.inform("stock", 5, 6);
        publisher.unsubscribeRemoteListener(this, "price");
        publisher.inform("price", 2, 3);
        // Trace: price 1 to 2 adds "remote 2" and then 2, stock has no subscribers, and after the
        // unsubscribe only the lambda records 3.
        assertEquals(List.of("remote 2", 2, 3), received);
        publisher.unregisterProperty("price");
        assertEquals(List.of("stock"), publisher.getProperties());
        assertThrows(IllegalArgumentException.class, () -> publisher.inform("price", 3, 4));
    }
}
