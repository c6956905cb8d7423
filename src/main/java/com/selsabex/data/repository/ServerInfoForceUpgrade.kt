/*
 * Reports a forced upgrade when the server info does not support version "4.0.0".
 */
package com.selsabex.data.repository

import com.selsabex.data.model.ServerInfo

import io.reactivex.rxjava3.functions.Function

internal object ServerInfoForceUpgrade : Function<ServerInfo, Boolean> {
    override fun apply(info: ServerInfo): Boolean = !info.isInSupportedVersion("4.0.0")
}
