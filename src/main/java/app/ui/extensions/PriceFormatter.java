/*
 * Turns integer amounts into text. formatPrice splits a cent count into dollars and a two-digit
 * cents part, and lastTwoDigits returns the last two characters of a number, or null when the
 * number is shorter.
 */
package app.ui.extensions;

/**
 * Utility for formatting cent-denominated prices as dollar strings (e.g. 1250 → "$12.50").
 */
public abstract class PriceFormatter {
    public static final String lastTwoDigits(int value) {
        String string = String.valueOf(value);
        if (string.length() >= 2) {
            return kotlin.text.StringsKt.takeLast(string, 2);
        }
        return null;
    }

    public static final String formatPrice(int priceInCents) {
        int cents = priceInCents % 100;
        int dollars = (priceInCents - cents) / 100;
        String centsText;
        // A single-digit cent value gets a leading zero: 1205 gives 5 cents, shown as $12.05.
        if (cents <= 9) {
            centsText = "" + ("0" + cents);
        } else {
            centsText = "" + cents;
        }
        return "$" + dollars + "." + centsText;
    }
}
