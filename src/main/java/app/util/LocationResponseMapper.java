/*
 * Singleton RxJava mapping function that unwraps a TheaterResponse into its LocationResponse
 * payload, keeping the whole payload rather than only its location.
 */
package app.util;

import com.selsabex.data.model.LocationResponse;
import com.selsabex.data.model.TheaterResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LocationResponseMapper implements Function {
    public static final LocationResponseMapper INSTANCE = new LocationResponseMapper();

    @Override
    public Object apply(Object value) {
        return this.apply((TheaterResponse) value);
    }

    public final LocationResponse apply(TheaterResponse data) {
        return data.getData();
    }
}
