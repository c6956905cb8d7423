/*
 * Singleton RxJava mapping function that takes a TheaterResponse and returns the Location nested
 * inside its data, as the API fallback path needs.
 */
package app.util;

import com.selsabex.data.model.Location;
import com.selsabex.data.model.TheaterResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LocationMapper implements Function {
    public static final LocationMapper INSTANCE;

    public final Location apply(TheaterResponse data) {
        return data.getData().getLocation();
    }

    static {
        LocationMapper instance = new LocationMapper();
        INSTANCE = instance;
    }

    /**
     * Passes RxJava's untyped call to the typed overload; the input must be a TheaterResponse.
     */
    @Override
    public Object apply(Object value) {
        TheaterResponse data = (TheaterResponse) value;
        return this.apply(data);
    }
}
