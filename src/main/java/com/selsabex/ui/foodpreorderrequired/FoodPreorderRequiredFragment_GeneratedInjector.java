/*
 * Declares the one entry point that FragmentComponent exposes, through which that component fills
 * the fields of a FoodPreorderRequiredFragment.
 */
package com.selsabex.ui.foodpreorderrequired;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FoodPreorderRequiredFragment.class
)
public interface FoodPreorderRequiredFragment_GeneratedInjector {
  void inject(FoodPreorderRequiredFragment foodPreorderRequiredFragment);
}
