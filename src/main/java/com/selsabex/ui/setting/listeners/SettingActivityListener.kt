package com.selsabex.ui.setting.listeners

/**
 * Marker interface with no members, so implementers need no methods.
 */
interface SettingActivityListener
