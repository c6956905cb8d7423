package com.selsabex.ui.ticketHelper

/**
 * The reward tickets list. Its rows (item_reward_ticket, RewardTicketItemBinding) show one button
 * for the row's [RewardStatus].
 */
class RewardTicketsAdapter {

    enum class RewardStatus { APPLICABLE, APPLIED, NOT_APPLICABLE }
}
