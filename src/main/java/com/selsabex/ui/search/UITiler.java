package com.selsabex.ui.search;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the two search screens, SearchActivity and SearchActivityIonic: injects the screen
 * it is, once, when the activity first has a context (AlamoActivity's constructor registers that).
 */
public abstract class UITiler extends AlamoActivity {

  public boolean searchInjected = false;

  @Override
  public void inject() {
    // The flag keeps injection to one run even if the context listener fires again.
    if (searchInjected) {
      return;
    }
    searchInjected = true;
    Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    if (this instanceof SearchActivity) {
      ((SearchActivity_GeneratedInjector) component).injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
    } else if (this instanceof SearchActivityIonic) {
      ((SearchActivityIonic_GeneratedInjector) component).injectSearchActivityIonic((SearchActivityIonic) UnsafeCasts.unsafeCast(this));
    }
  }
}
