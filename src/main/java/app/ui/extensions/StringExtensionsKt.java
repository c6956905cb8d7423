/*
 * String helpers for display and validation: HTML to spans, phone and email checks, and date
 * reformatting between Joda patterns. They also build and resize image URLs on the app's asset
 * host, reorder delimited parts, parse card expiry values and check permissions. Most parse
 * helpers catch everything and return null, so callers must treat null as "could not format"
 * rather than expect an exception.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds2;
import app.util.DateFormatter2;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTimeZone;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public abstract class StringExtensionsKt {
    public static final SpannableString toSpannedHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The spanned result is copied into a SpannableString so callers get a mutable span
        // container.
        return new SpannableString(Html.fromHtml(str, 0));
    }

    // Counts as valid when the digits left after stripping formatting are 10 long or empty
    public static final boolean isValidPhoneNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // A lone "(" is rejected explicitly, because after stripping it would be empty and count
        // as valid.
        boolean isOpenParenthesis = Intrinsics.areEqual(str, "(");
        boolean valid = false;
        if (isOpenParenthesis) {
            return false;
        }
        // For example, "(555) 123-4567" becomes "5551234567", ten characters, and is valid.
        // Characters other than the five removed are kept and counted.
        String digits = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, " ", "", false), "(", "", false), ")", "", false), "-", "", false), "+", "", false);
        if (digits.length() == 10 || digits.length() == 0) {
            valid = true;
        }
        return valid;
    }

    public static final String toShortDate(String str) {
        // Null and empty input return null without calling the formatter.
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            DateFormatter2 formatter = DateFormatter2.INSTANCE;
            // A failed parse, whether it returns null or throws, results in null.
            Date date = formatter.parseDateTime(str);
            if (date != null) {
                return formatter.formatDate(date, "M/d/yyyy");
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static final String toIsoDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // The input must match the pattern exactly. A value with milliseconds or an offset
            // appended throws during parsing and gives null.
            return DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String toYearText(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // Throwable is caught, so an invalid pattern string also gives null instead of an
            // exception.
            return DateTimeFormat.forPattern("yyyy").print(DateTimeFormat.forPattern(pattern).parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String toMonthYearText(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // withOffsetParsed keeps the input's own offset, so the month printed is the one
            // written in the string and not the one in the default zone. Month names follow the
            // default locale.
            return DateTimeFormat.forPattern("MMMM yyyy").withOffsetParsed().print(DateTimeFormat.forPattern(pattern).withOffsetParsed().parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String toDayMonthDay(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // This parser has no withOffsetParsed, so the value is converted to the default zone
            // before the short weekday, month and day are printed.
            return DateTimeFormat.forPattern("E M/d").print(DateTimeFormat.forPattern(pattern).parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String toDayMonthDate(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // Four or more E letters print the full weekday name, and the day is zero-padded to
            // two digits.
            return DateTimeFormat.forPattern("EEEEE MMMM dd").withOffsetParsed().print(DateTimeFormat.forPattern(pattern).withOffsetParsed().parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String toMonthDayYear(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // Parsing keeps the input offset, but printing converts to the device zone, so the
            // date can move. For example, 02:00 at +00:00 printed in a -05:00 zone falls on the
            // previous day.
            return DateTimeFormat.forPattern("MM/dd/yy").withZone(DateTimeZone.getDefault()).print(DateTimeFormat.forPattern(pattern).withOffsetParsed().parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String toTimeText(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // Prints a 12-hour time with the AM/PM marker, so 14:05 becomes "2:05 PM" in an
            // English locale.
            return DateTimeFormat.forPattern("h:mm a").print(DateTimeFormat.forPattern(pattern).parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final String formatDateTimeString(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // Converted to the device zone as in toMonthDayYear, with a zero-padded hour and the
            // AM/PM marker printed right after the minutes with no space.
            return DateTimeFormat.forPattern("MM/dd/yy, hh:mma").withZone(DateTimeZone.getDefault()).print(DateTimeFormat.forPattern(pattern).withOffsetParsed().parseDateTime(str));
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final boolean isValidEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // matches requires the whole string to fit the pattern, so surrounding spaces make it
        // invalid.
        return Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static final String stripFirstFourChars(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Strings of four characters or fewer give null, not an empty string. "ABCD1234" gives
        // "1234".
        if (str.length() <= 4) {
            return null;
        }
        return StringsKt.drop(str, 4);
    }

    public static final String buildImageUrl(String str, Context context, List parameters) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        String scheme = Uri.parse(str).getScheme();
        // imageName is the text before the first "/", and folderPath is the "/"-separated segments
        // after the first one within the text before the first ":".
        String imageName = (String) CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{"/"}, false, 0));
        List list = StringsKt.split(str, new String[]{":"}, false, 0);
        String joinedPath = null;
        String schemeRest = (String) CollectionsKt.firstOrNull(list);
        String folderPath = null;
        if (schemeRest != null) {
            List<String> segments = StringsKt.split(schemeRest, new String[]{"/"}, false, 0);
            if (segments != null) {
                List remainingSegments = CollectionsKt.drop(segments, 1);
                if (remainingSegments != null) {
                    // A negative limit tells joinToString not to truncate, so the "..." marker is
                    // never added.
                    joinedPath = CollectionsKt.joinToString(remainingSegments, "/", "", "", -1, "...", null);
                }
            }
            folderPath = joinedPath;
        }
        String string = context.getString(StringIds2.cloudinaryFolder);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // cloudinary references are mapped onto the asset host; other URLs go through its fetch path
        if (scheme != null && Intrinsics.areEqual(scheme, "cloudinary") && folderPath != null && imageName != null) {
            Uri.Builder builderAppendPath = new Uri.Builder().scheme("https").authority("assets.cinema.example");
            if (!((Collection) parameters).isEmpty()) {
                builderAppendPath.appendEncodedPath(
                        CollectionsKt.joinToString(parameters, ",", "", "", -1, "...", null));
            }
            // appendPath percent-encodes each piece, unlike the encoded appends used for the
            // parameters and the fallback URL.
            return builderAppendPath.appendPath(string).appendPath(folderPath).appendPath(imageName).build().toString();
        }
        Uri.Builder builderAppendEncodedPath = new Uri.Builder()
                .scheme("https")
                .authority("assets.cinema.example")
                .appendEncodedPath("cinema/image/fetch");
        // For example, parameters [w_100, h_50] add the segment "w_100,h_50" after
        // cinema/image/fetch. An empty list adds no segment.
        if (!((Collection) parameters).isEmpty()) {
            builderAppendEncodedPath.appendEncodedPath(
                    CollectionsKt.joinToString(parameters, ",", "", "", -1, "...", null));
        }
        // The original string is appended without encoding, so its own slashes and query stay as
        // they are inside the fetch path.
        return builderAppendEncodedPath.appendEncodedPath(str).build().toString();
    }

    // Rotates three delimited parts: the last one to the front, or else the first one to the end
    public static final String reorderSegments(String str, String delimiter, String separator, boolean moveLastToFront) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        Intrinsics.checkNotNullParameter(separator, "separator");
        // Input must split into exactly three parts, or the result is null. With "-" as delimiter
        // and "/" as separator, "a-b-c" becomes "c/a/b" when moving the last part to the front,
        // and "b/c/a" otherwise.
        List parts = StringsKt.split(str, new String[]{delimiter}, false, 0);
        if (parts.size() != 3) {
            return null;
        }
        int trailingIndex = moveLastToFront ? 1 : 2;
        int movedIndex = moveLastToFront ? 2 : 0;
        String leading = (String) parts.get(moveLastToFront ? 0 : 1);
        String trailing = (String) parts.get(trailingIndex);
        String moved = (String) parts.get(movedIndex);
        if (moveLastToFront) {
            StringBuilder builder = new StringBuilder();
            builder.append(moved);
            builder.append(separator);
            builder.append(leading);
            builder.append(separator);
            builder.append(trailing);
            return builder.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(leading);
        builder.append(separator);
        builder.append(trailing);
        builder.append(separator);
        builder.append(moved);
        return builder.toString();
    }

    public static final String stripParagraphTags(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Only exact lowercase "<p>" and "</p>" are removed, so a tag with attributes or in upper
        // case stays.
        return StringsKt.replace(StringsKt.replace(str, "<p>", "", false), "</p>", "", false);
    }

    // Parses an MMYY value into (month, year), rejecting past months
    public static final Pair parseExpirationDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // For example, "1227" gives month 12 and year 2027, and "0125" parses to 125, giving
            // month 1 and year 2025. "12345" gives month 123 and is rejected, and non-numeric text
            // gives null through the catch.
            int value = Integer.parseInt(str);
            int year = (value % 100) + 2000;
            int month = value / 100;
            // The month and year are compared with today's, so a month already past fails.
            Calendar now = Calendar.getInstance();
            if (1 <= month && month < 13 && (year > now.get(1) || (year == now.get(1) && month > now.get(2))) && year <= 2099) {
                return new Pair(month, year);
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static final String resizeImageUrl(String str, int width, int height) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String host = Uri.parse(str).getHost();
        // The whole host must match, so both "img-assets.cinema.example" and
        // "img-assets-1.cinema.example" qualify. Any other host, or a string with no host, gives
        // null.
        if (host != null ? new Regex("img-assets-?.*\\.cinema\\.example").matches(host) : false) {
            // Every "w=" followed by any digits, including none, is replaced anywhere in the
            // string, and then each "h=" likewise. "?w=100&h=50" with 300 and 200 becomes
            // "?w=300&h=200", and a URL without these keys is returned unchanged.
            return new Regex("h=\\d*").replace(new Regex("w=\\d*").replace(str, "w=" + width), "h=" + height);
        }
        return null;
    }

    public static final boolean isPermissionGranted(String str, Context context) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.checkSelfPermission(context, str) == 0;
    }
}
