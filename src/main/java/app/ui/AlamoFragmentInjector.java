/*
 * Static setter for Dagger member injection that stores a Repository in an AnnouncingFragment's
 * repository field.
 */
package app.ui;

import com.selsabex.data.repository.Repository;

import dagger.MembersInjector;

public abstract class AlamoFragmentInjector implements MembersInjector<AnnouncingFragment> {
  public static void injectRepository(AnnouncingFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
