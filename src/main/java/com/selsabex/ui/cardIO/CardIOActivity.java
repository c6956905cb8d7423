/*
 * Options screen for the card.io scanner. onCreate binds the checkboxes, locale spinner and digit
 * field. onScan turns their state into intent extras and starts the scanner with request code 100.
 * onActivityResult formats the returned CreditCard into resultText and shows its image and
 * card-type bitmap. An autotest loop launches the scanner with request code 200 and, while
 * autotestPending stays set, restarts itself 500 ms after each result that carries a scan, until a
 * cancelled result ends it.
 */
package com.selsabex.ui.cardIO;

import app.res.ResourceIds;
import app.res.StringIds;

import app.logging.AppLogger;

import io.card.payment.i18n.locales.LocalizedStringsList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import io.card.payment.CardType;
import io.card.payment.CreditCard;
import io.card.payment.i18n.SupportedLocale;

import java.util.ArrayList;
import java.util.List;

public class CardIOActivity extends Activity {
  public final static String TAG = CardIOActivity.class.getSimpleName();

  public CheckBox noCameraCheck;
  public CheckBox requireExpiryCheck;
  public CheckBox scanExpiryCheck;
  public CheckBox requireCvvCheck;
  public CheckBox requirePostalCodeCheck;
  public CheckBox restrictPostalCodeCheck;
  public CheckBox requireNameCheck;
  public CheckBox suppressManualCheck;
  public CheckBox suppressConfirmationCheck;
  public CheckBox suppressScanCheck;
  public CheckBox useCardIoLogoCheck;
  public CheckBox payPalIntentCheck;
  public CheckBox keepAppThemeCheck;
  public Spinner localeSpinner;
  public EditText unblurDigitsInput;
  public TextView resultText;
  public ImageView capturedCardImage;
  public ImageView cardTypeImage;

  /**
   * Set by onAutotest and cleared only when a result without a scan comes back as RESULT_CANCELED,
   * so the loop keeps going until the user backs out.
   */
  public boolean autotestPending;
  /**
   * Counts results with a scan that arrive while the loop is pending; it only increments, so
   * onAutotest logs the running total across all loops.
   */
  public int autotestSuccessCount;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(StringIds.card_io_activity);

    noCameraCheck = (CheckBox)findViewById(ResourceIds.no_camera);
    requireExpiryCheck = (CheckBox)findViewById(ResourceIds.require_expiry);
    scanExpiryCheck = (CheckBox)findViewById(ResourceIds.scan_expiry);
    requireCvvCheck = (CheckBox)findViewById(ResourceIds.require_cvv);
    requirePostalCodeCheck = (CheckBox)findViewById(ResourceIds.require_postal_code);
    restrictPostalCodeCheck = (CheckBox)findViewById(ResourceIds.restrict_postal_code);
    requireNameCheck = (CheckBox)findViewById(ResourceIds.require_cardholder_name);
    suppressManualCheck = (CheckBox)findViewById(ResourceIds.suppress_manual);
    suppressConfirmationCheck = (CheckBox)findViewById(ResourceIds.suppress_confirmation);
    suppressScanCheck = (CheckBox)findViewById(ResourceIds.suppress_scan);
    useCardIoLogoCheck = (CheckBox)findViewById(ResourceIds.use_card_io_logo);
    payPalIntentCheck = (CheckBox)findViewById(ResourceIds.intent_sender_is_paypal);
    keepAppThemeCheck = (CheckBox)findViewById(ResourceIds.keep_application_theme);
    localeSpinner = (Spinner)findViewById(ResourceIds.locale_spinner);
    unblurDigitsInput = (EditText)findViewById(ResourceIds.unblur_digits);
    resultText = (TextView)findViewById(ResourceIds.result_text);
    capturedCardImage = (ImageView)findViewById(ResourceIds.captured_card_image);
    cardTypeImage = (ImageView)findViewById(ResourceIds.card_type_image);

    TextView versionView = (TextView)findViewById(ResourceIds.version_text);
    versionView.setText("card.io library: " + io.card.payment.CardIOActivity.sdkVersion() +
        "\nBuild date: " + io.card.payment.CardIOActivity.sdkBuildDate());

    // Enable the scan expiry checkbox only while expiry is required:
    updateScanExpiryState();

    // Load the supported locale set into UI:
    populateLocales();
  }

  public void onExpiryToggle(View v) {
    updateScanExpiryState();
  }

  public final void updateScanExpiryState() {
    // Scanning the expiry only matters when expiry is required, so the scan box is disabled
    // otherwise; its checked state still goes into the intent in onScan.
    scanExpiryCheck.setEnabled(requireExpiryCheck.isChecked());
  }

  public final void populateLocales() {
    List<String> localeStrings = new ArrayList<String>();
    int defaultPosition = 0;
    // Spinner entries follow LocalizedStringsList order, and the selected name is what onScan sends
    // as the language extra.
    for (SupportedLocale locale : LocalizedStringsList.ALL_LOCALES) {
      localeStrings.add(locale.getName());
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, localeStrings);
    localeSpinner.setAdapter(adapter);
    // Preselects the entry whose name is "en"; for instance, if it is the third locale in the
    // list, position 2 is selected.
    defaultPosition = adapter.getPosition("en");
    localeSpinner.setSelection(defaultPosition);
  }

  public void onScan(View pressed) {
    // Each extra mirrors one control. returnCardImage is always true so that getCapturedCardImage
    // can return a bitmap in onActivityResult, and the guide colour is fixed at green.
    Intent scanIntent = new Intent(this, io.card.payment.CardIOActivity.class)
        .putExtra("io.card.payment.noCamera", noCameraCheck.isChecked())
        .putExtra("io.card.payment.requireExpiry", requireExpiryCheck.isChecked())
        .putExtra("io.card.payment.scanExpiry", scanExpiryCheck.isChecked())
        .putExtra("io.card.payment.requireCVV", requireCvvCheck.isChecked())
        .putExtra("io.card.payment.requirePostalCode", requirePostalCodeCheck.isChecked())
        .putExtra("io.card.payment.restrictPostalCodeToNumericOnly", restrictPostalCodeCheck.isChecked())
        .putExtra("io.card.payment.requireCardholderName", requireNameCheck.isChecked())
        .putExtra("io.card.payment.suppressManual", suppressManualCheck.isChecked())
        .putExtra("io.card.payment.useCardIOLogo", useCardIoLogoCheck.isChecked())
        .putExtra("io.card.payment.languageOrLocale", (String)localeSpinner.getSelectedItem())
        .putExtra("io.card.payment.intentSenderIsPayPal", payPalIntentCheck.isChecked())
        .putExtra("io.card.payment.keepApplicationTheme", keepAppThemeCheck.isChecked())
        .putExtra("io.card.payment.guideColor", Color.GREEN)
        .putExtra("io.card.payment.suppressConfirmation", suppressConfirmationCheck.isChecked())
        .putExtra("io.card.payment.suppressScan", suppressScanCheck.isChecked())
        .putExtra("io.card.payment.returnCardImage", true);

    try {
      // Empty or non-numeric text throws NumberFormatException and the unblurDigits extra is left
      // out; the text "4" sends 4.
      int numDigitsToUnblur = Integer.parseInt(unblurDigitsInput.getText().toString());
      scanIntent.putExtra("io.card.payment.unblurDigits", numDigitsToUnblur);
    } catch (NumberFormatException ignored) {}

    // Request code 100 marks a manual scan; onActivityResult accepts it together with the autotest
    // code 200.
    startActivityForResult(scanIntent, 100);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    AppLogger.debug(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");

    String resultDisplayStr = "";
    Bitmap type = null;
    // A result is shown only for request codes 100 or 200 with a non-null intent carrying the
    // scanResult extra; anything else leaves the text empty.
    if (data != null && data.hasExtra("io.card.payment.scanResult") && (requestCode == 200 || requestCode == 100)) {
      CreditCard scanResult = (CreditCard) data.getParcelableExtra("io.card.payment.scanResult");

      if (scanResult != null) {
        // Never log a raw card number.
        resultDisplayStr = "Card number: " + scanResult.getRedactedCardNumber() + "\n";
        CardType cardType = scanResult.getCardType();
        type = cardType.imageBitmap(this);
        resultDisplayStr += "Card type: " + cardType.name() + " cardType.getDisplayName(null)="+ cardType.getDisplayName(null) + "\n";

        // Which fields are printed follows the checkboxes' current state, not the extras of the
        // launching intent, so an autotest run can still print expiry or CVV values.
        if (requireExpiryCheck.isChecked()) {
          resultDisplayStr += "Expiry: " + scanResult.expiryMonth + "/"
              + scanResult.expiryYear + "\n";
        }

        if (requireCvvCheck.isChecked()) {
          resultDisplayStr += "CVV: " + scanResult.cvv + "\n";
        }

        if (requirePostalCodeCheck.isChecked()) {
          resultDisplayStr += "Postal Code: " + scanResult.postalCode + "\n";
        }

        if (requireNameCheck.isChecked()) {
          resultDisplayStr += "Cardholder Name: " + scanResult.cardholderName + "\n";
        }
      }
      // Counted even when the parcel held no CreditCard, since this check sits outside the null
      // test; the next run is posted to the main looper 500 ms later.
      if (autotestPending) {
        autotestSuccessCount++;
        final CardIOActivity that = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> that.startAutotest(), 500);
      }
    } else {
      // Only a cancel stops the loop; other result codes without a scan leave autotestPending as
      // it was.
      if (resultCode == RESULT_CANCELED) {
        // non-success, do not auto-test
        autotestPending = false;
      }
    }

    // Show the captured card image, if one was returned.
    Bitmap image = io.card.payment.CardIOActivity.getCapturedCardImage(data);
    // Both images are set even when null, which clears the previous scan's card image and type
    // icon.
    capturedCardImage.setImageBitmap(image);
    cardTypeImage.setImageBitmap(type);

    AppLogger.debugFormat(TAG, "Set result");
    resultText.setText(resultDisplayStr);
  }

  @Override
  public void onStop() {
    super.onStop();
    // When the scanner covers this screen, this clears the previous result before the new one is
    // written in onActivityResult.
    resultText.setText("");
    AppLogger.info(TAG, "onStop()");
  }

  public final void startAutotest() {
    // Passes null because onAutotest ignores its View argument, which lets the delayed handler
    // post start the next run.
    onAutotest(null);
  }

  public void onAutotest(View v) {
    AppLogger.debugFormat(TAG, "\n\n\n ============================== \nsuccessfully completed " + autotestSuccessCount + " tests\nbeginning new test run\n");
    int scanCode = 200;

    // All user-entry requirements are off and debug_autoAcceptResult is set, so each run can
    // finish without input; the other options are not sent.
    Intent scanIntent = new Intent(this, io.card.payment.CardIOActivity.class)
        .putExtra("io.card.payment.requireExpiry", false)
        .putExtra("io.card.payment.requireCVV", false)
        .putExtra("io.card.payment.requirePostalCode", false)
        .putExtra("io.card.payment.requireCardholderName", false)
        .putExtra("debug_autoAcceptResult", true);

    startActivityForResult(scanIntent, scanCode);

    // Set after launching; the result arrives later on the main thread, so the flag is already
    // true when onActivityResult checks it.
    autotestPending = true;
  }
}
