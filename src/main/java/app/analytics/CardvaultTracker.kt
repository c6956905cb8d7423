package app.analytics

import javax.inject.Inject

/** The saved cards screen's tracker: the screen holds it; nothing is tracked through it yet. */
class CardvaultTracker @Inject constructor()
