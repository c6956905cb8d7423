package com.selsabex.data.model.enums

import com.selsabex.R
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.utils.binding.type.Optional

/**
 * The checkout failures the app tells apart, each with the texts of the message it shows. code is
 * the API's errorCode.code that means this failure; the ones without a code are chosen by the call
 * that failed, not by the server.
 */
enum class MotherError(
    val code: Int?,
    val errorMessageResourceId: Int?,
    val positiveButtonTextResourceId: Int = R.string.ok,
    val postOrderPositiveButtonTextResourceId: Int? = null,
    val negativeButtonTextResourceId: Int = R.string.cancel
) {
    SOMETHING_WENT_WRONG(null, R.string.error_something_went_wrong),
    POST_CHARGE_COMMIT(null, R.string.mother_error_post_charge_commit),
    UNKNOWN_106_ERROR(106, R.string.mother_error_unknown_106),
    UNKNOWN_108_ERROR(108, R.string.mother_error_unknown_108),
    CREDIT_CARD_INVALID_ZIP(110, R.string.mother_error_credit_card_invalid_zip),
    CREDIT_CARD_INVALID_CVV(111, R.string.mother_error_credit_card_invalid_cvv),
    CREDIT_CARD_EXPIRED(112, R.string.mother_error_credit_card_expired),
    CREDIT_CARD_INVALID_NUMBER(113, R.string.mother_error_credit_card_invalid_number),
    DUPLICATE_CARD(114, R.string.mother_error_duplicate_card, postOrderPositiveButtonTextResourceId = R.string.ok),
    VOUCHER_INVALID_CODE(120, R.string.mother_error_voucher_invalid_code),
    VOUCHER_NOT_VALID(121, R.string.mother_error_voucher_not_valid),
    VOUCHER_DUPLICATE(122, R.string.mother_error_voucher_duplicate),
    VOUCHER_CANT_BE_REDEEMED(123, R.string.mother_error_voucher_cant_be_redeemed),
    GIFT_CARD_INVALID_NUMBER(130, R.string.mother_error_gift_card_invalid_number, R.string.retry, R.string.ok),
    GIFT_CARD_INVALID_PIN(131, R.string.mother_error_gift_card_invalid_pin, R.string.retry, R.string.ok),
    GIFT_CARD_UNABLE_TO_OBTAIN_BALANCE(132, R.string.mother_error_gift_card_unable_to_obtain_balance, R.string.retry, R.string.ok),
    GIFT_CARD_DECLINED(133, R.string.mother_error_gift_card_declined, postOrderPositiveButtonTextResourceId = R.string.ok),
    GIFT_CARD_INSUFFICIENT_FUNDS(134, R.string.mother_error_gift_card_insufficient_funds, postOrderPositiveButtonTextResourceId = R.string.ok),
    ADD_GIFT_CARD(null, R.string.mother_error_add_gift_card, R.string.retry, R.string.ok),
    UPDATE_GIFT_CARD_PIN(null, R.string.mother_error_update_gift_card_pin, R.string.retry),
    REMOVE_GIFT_CARD(null, R.string.mother_error_remove_gift_card, R.string.retry),
    CARD_VAULT(null, R.string.mother_error_card_vault, R.string.retry),
    CARD_VAULT_LOCKED_WHILE_ORDERING(140, R.string.mother_error_card_vault_locked_while_ordering, R.string.retry),
    DELETE_CARD(141, R.string.mother_error_delete_card),
    NOT_USER_REQUESTED_SEATS(150, R.string.mother_error_not_user_requested_seats),
    ORDER_IS_INCONSISTENT(151, R.string.mother_error_order_is_inconsistent);

    companion object {
        /**
         * The failure the API's error body names, or an empty Optional for other throwables and
         * codes no constant carries.
         */
        fun from(throwable: Throwable): Optional<MotherError> {
            val code = AlamoApiError.from(throwable).value?.error?.errorCode?.code
            return Optional(values().firstOrNull { it.code != null && it.code == code })
        }
    }
}
