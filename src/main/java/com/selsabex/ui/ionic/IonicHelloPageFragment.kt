package com.selsabex.ui.ionic

import io.ionic.portals.PortalFragment

/**
 * The Ionic hello page as a fragment: a portal fragment (IonicActivity builds the "testing" portal
 * it shows). Its injector declares no members, so it injects nothing.
 */
class IonicHelloPageFragment : PortalFragment()
