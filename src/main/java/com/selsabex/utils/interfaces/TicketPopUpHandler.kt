/*
 * Empty interface with no members; implementing it requires nothing.
 */
package com.selsabex.utils.interfaces

interface TicketPopUpHandler
