/*
 * Declares AnimationCreator as a marker interface that has no members of its own.
 */
package com.selsabex.utils.interfaces

interface AnimationCreator
