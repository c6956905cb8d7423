// Stand-in for the CurrencyEditText widget (me.abhinay), which the registry does not serve: an
// EditText for an amount of money, shown after a currency symbol, read back as a number.
package me.abhinay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CurrencyEditText extends AppCompatEditText {
    private String currency = "";

    public CurrencyEditText(Context context) {
        super(context);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the symbol shown as the hint's prefix; the typed text stays the bare amount. */
    public void setCurrency(String currencySymbol) {
        currency = currencySymbol == null ? "" : currencySymbol;
        setHint(currency);
    }

    /** The typed amount with everything but digits and the decimal point dropped; 0 when empty. */
    public double getCleanDoubleValue() {
        String clean = String.valueOf(getText()).replaceAll("[^0-9.]", "");
        if (clean.isEmpty() || clean.equals(".")) {
            return 0.0;
        }
        return Double.parseDouble(clean);
    }
}
