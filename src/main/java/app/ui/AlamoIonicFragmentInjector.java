/*
 * Static setters for Dagger member injection into a SettingsFragment. One stores the
 * PortalsManager in portalsManager and the other stores the Repository. Neither checks its
 * argument or depends on the other running first.
 */
package app.ui;

import com.selsabex.data.repository.Repository;

import dagger.MembersInjector;

import app.portals.PortalsManager;

public abstract class AlamoIonicFragmentInjector implements MembersInjector<SettingsFragment> {
  public static void injectConfig(SettingsFragment instance, PortalsManager config) {
    instance.portalsManager = config;
  }

  public static void injectRepository(SettingsFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
