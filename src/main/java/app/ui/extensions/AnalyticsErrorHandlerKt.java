/*
 * Wraps a Single so that any error it emits is reported to analytics and to the app logger before
 * reaching the subscriber. The factory runs right away, and the error callback decides what kind
 * of error to record. For an HTTP failure it parses the response's error body as JSON into an
 * AlamoApiError, and every other case falls back to UnknownAnalyticsError. When a map of extra
 * parameters is passed, the error is wrapped together with those parameters before it is logged.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import app.logging.AppLogger;
import io.reactivex.rxjava3.core.Single;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.model.analytics.AdditionParamsAnalyticsError;
import com.selsabex.data.model.analytics.AlamoApiError;
import com.selsabex.data.model.analytics.TrackedError;
import com.selsabex.data.model.analytics.UnknownAnalyticsError;
import com.selsabex.utils.interfaces.AnalyticsError;
import com.google.gson.Gson;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class AnalyticsErrorHandlerKt
{

    /**
     * Only the bit with value 4, the flag for the third parameter, is checked, and it replaces the
     * map with null. The final Object argument is not used.
     */
    public static Single trackErrorsOnFailure$default(String source, AnalyticsUtil analyticsUtil, Map map, Function0 single, int mask, Object obj)
    {
        if ((mask & 4) != 0) {
            map = null;
        }
        return trackErrorsOnFailure(source, analyticsUtil, map, single);
    }

    public static final Single trackErrorsOnFailure(String source, AnalyticsUtil analytics, Map map, Function0<? extends Single> single)
    {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(single, "single");
        // doOnError only observes the error, so the failure still reaches the subscriber after it
        // has been tracked.
        Single singleDoOnError = single.invoke().doOnError(error -> trackErrorsOnFailure$lambda$0(source, analytics, map, (Throwable) error));
        Intrinsics.checkNotNullExpressionValue(singleDoOnError, "doOnError(...)");
        return singleDoOnError;
    }

    // Logs the failure as a tracked error, using the API error body when the response carries one
    public static final void trackErrorsOnFailure$lambda$0(String source, AnalyticsUtil analyticsUtil, Map map, Throwable it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        AnalyticsError alamoApiError = new UnknownAnalyticsError();
        if (it instanceof HttpException) {
            Response<?> response = ((HttpException) it).response();
            // With no response or no error body, the empty string is parsed. Gson returns null for
            // empty input, and the null check below turns that into UnknownAnalyticsError.
            String errorBodyText = "";
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                String bodyText = errorBody != null ? ResponseBodyKt.readBodyAsString(errorBody) : null;
                if (bodyText != null) {
                    errorBodyText = bodyText;
                }
            }
            try {
                alamoApiError = (AnalyticsError) new Gson().fromJson(errorBodyText, AlamoApiError.class);
            } catch (com.google.gson.JsonSyntaxException unused) {
                alamoApiError = new UnknownAnalyticsError();
            }
            if (alamoApiError == null) {
                alamoApiError = new UnknownAnalyticsError();
            }
        }
        AnalyticsError adtionParamsAnalyticsError = alamoApiError;
        if (map != null) {
            // The extra map is combined with the parameters taken from the parsed or fallback
            // error. When the map is null, that error is logged unchanged.
            adtionParamsAnalyticsError = new AdditionParamsAnalyticsError(map, alamoApiError.getErrorParameters());
        }
        analyticsUtil.logTrackable(new TrackedError(source, adtionParamsAnalyticsError));
        // Every error is logged here after the analytics event, whether or not it came from HTTP.
        AppLogger.DEFAULT.logException(it);
    }
}
