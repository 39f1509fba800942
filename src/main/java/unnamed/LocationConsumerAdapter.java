/*
 * Adapts an AndroidX location consumer to the Java function consumer interface.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer
{
    public final androidx.core.util.Consumer consumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer)
    {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object location)
    {
        // An argument that is not a location fails here with a ClassCastException.
        consumer.accept((Location) location);
    }
}
