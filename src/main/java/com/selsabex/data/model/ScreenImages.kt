package com.selsabex.data.model

/**
 * The screen artwork block of a seating layout; the app reads none of its fields.
 */
class ScreenImages
