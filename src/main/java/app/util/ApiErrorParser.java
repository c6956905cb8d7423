/*
 * Turns error response bodies into model objects, using the converter that the injected Retrofit
 * instance has for each model class, and maps numeric error codes to user-facing text. Each parse
 * method fetches a converter, converts the body and returns null when conversion throws an
 * IOException; other exceptions propagate. getVoucherErrorMessage needs no Retrofit and uses only
 * its two arguments.
 */
package app.util;

import com.selsabex.data.model.SeatSelectionErrorBody;
import com.selsabex.data.model.analytics.AlamoApiError;
import com.selsabex.data.model.response.DeleteAccountResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiErrorParser {
    public final Retrofit retrofit;

    @Inject
    public ApiErrorParser(@NotNull Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Nullable
    public final AlamoApiError parseApiError(@NotNull okhttp3.ResponseBody response) {
        // No annotations are passed, so the converter is chosen by target class alone. The body is
        // declared non-null, so it is converted without a check.
        Converter responseBodyConverter = this.retrofit.responseBodyConverter(AlamoApiError.class, new Annotation[0]);
        try {
            Object convert = responseBodyConverter.convert(response);
            return (AlamoApiError) convert;
        } catch (IOException e) {
            return null;
        }
    }

    @Nullable
    public final DeleteAccountResponse parseDeleteAccountResponse(@Nullable okhttp3.ResponseBody responseBody) {
        Converter responseBodyConverter = this.retrofit.responseBodyConverter(DeleteAccountResponse.class, new Annotation[0]);
        // A missing body yields null before any conversion, although the converter is still looked
        // up first.
        if (responseBody == null) {
            return null;
        }
        try {
            return (DeleteAccountResponse) responseBodyConverter.convert(responseBody);
        } catch (IOException e) {
            return null;
        }
    }

    @Nullable
    public final SeatSelectionErrorBody parseSeatSelectionError(@Nullable okhttp3.ResponseBody responseBody) {
        Converter responseBodyConverter = this.retrofit.responseBodyConverter(SeatSelectionErrorBody.class, new Annotation[0]);
        if (responseBody == null) {
            return null;
        }
        try {
            return (SeatSelectionErrorBody) responseBodyConverter.convert(responseBody);
        } catch (IOException e) {
            return null;
        }
    }

    @NotNull
    public final String getVoucherErrorMessage(int errorCode, @NotNull String description) {
        // Listed codes map to fixed English messages, 107003 and 107004 return the caller's
        // description unchanged, and any other code gives a generic message; for example, (107004,
        // "Seats unavailable") returns "Seats unavailable", and (0, anything) returns "Something
        // Went Wrong".
        switch (errorCode) {
            case 103030:
                return "Voucher not valid";
            case 103033:
                return "Duplicate voucher";
            case 103060:
                return "The voucher cannot be redeemed the requested number of times.";
            case 107001:
                return "You can not leave a single seat open next to an aisle or a group of previously sold seats.";
            case 107002:
                return "You have two seats next to each other but sitting at different tables. Please change your seats so that they share the same table.";
            case 107003:
                return description;
            case 107004:
                return description;
            default:
                return "Something Went Wrong";
        }
    }
}
