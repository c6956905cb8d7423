/*
 * Associates the single feature constant with its remote key string.
 */
package com.selsabex.data.model.enums

enum class Feature(val remoteKey: String) {
    REWARD_SMART_LINKS("rewardsmartlinks")
}
