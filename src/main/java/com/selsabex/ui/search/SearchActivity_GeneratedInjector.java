package com.selsabex.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point that UITiler.inject casts to and calls to fill the activity's
 * fields.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchActivity.class)
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity activity);
}
