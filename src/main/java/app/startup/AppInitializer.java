package app.startup;

import androidx.tracing.Trace;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Discovers and initializes app startup components.
 *
 * <p>Components can be initialized manually at runtime via {@link #get(Class)}, or they can be
 * discovered from the metadata of the {@link InitializationProvider} via {@link
 * #discoverAndInitialize}.
 */
public final class AppInitializer {

  public final Context appContext;
  /**
   * Initializer classes found in provider metadata. Only discoverInitializers adds to this set.
   */
  public final Set discoveredClasses;
  /**
   * Maps each component class to its create() result. A null result is still stored, so
   * containsKey treats it as done.
   */
  public final Map initialized;

  public AppInitializer(Context context) {
    appContext = context.getApplicationContext();
    discoveredClasses = new HashSet();
    initialized = new HashMap();
  }

  /**
   * Shared by singleton creation and getOrInitialize, so one component is never created twice
   * through get().
   */
  public static final Object lock = new Object();

  public static volatile AppInitializer instance;

  /**
   * Gets the singleton instance of this class.
   *
   * @param context The application context.
   * @return The singleton instance of this class.
   */
  public static AppInitializer getInstance(Context context) {
    // The volatile field is read without the lock first. The second check inside the lock keeps
    // racing callers from building two instances. Only the first caller's context is used.
    if (instance == null) {
	    synchronized (lock) {
		    instance = instance!=null
			    ? instance
			    : new AppInitializer(context);
		    return instance;
	    }

    }
    return instance;
  }

  /**
   * Discovers and initializes app startup components listed in the metadata of the
   * {@link InitializationProvider}.
   *
   * @throws StartupException If discovery encounters errors.
   */
  public void discoverAndInitialize() {
    try {
      // Paired with Trace.endSection() in the finally block, so it is closed even when the lookup throws.
      Trace.beginSection("Startup");
      ComponentName provider =
          new ComponentName(
              appContext.getPackageName(),
              androidx.startup.InitializationProvider.class.getName());
      ProviderInfo providerInfo =
          appContext
              .getPackageManager()
              .getProviderInfo(provider, PackageManager.GET_META_DATA);
      // Null when the provider declares no meta-data. discoverInitializers then does nothing.
      Bundle metadata = providerInfo.metaData;
      discoverInitializers(metadata);
    } catch (PackageManager.NameNotFoundException exception) {
      throw new StartupException(exception);
    } finally {
      Trace.endSection();
    }
  }

  public void discoverInitializers(Bundle metadata) {
    // Only metadata keys whose value equals this string are read as class names. Other keys are
    // ignored.
    String startup =
        appContext.getString(StartupResourceIds.metadataValueId);
    if (metadata != null) {
      try {
        Set initializing = new HashSet();
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, null);
          if (startup.equals(value)) {
            // An unknown class name ends discovery with a StartupException. A class that is not an
            // Initializer is skipped without error.
            Class clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              discoveredClasses.add(clazz);
            }
          }
        }
        // One initializing set is shared across all discovered components, so a cycle spanning
        // them is still caught.
        for (Object component : discoveredClasses) {
          doInitialize((Class) component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  public Object getOrInitialize(Class component) {
    synchronized (lock) {
      Object instance = initialized.get(component);
      if (instance == null) {
        Set initializing = new HashSet();
        instance = doInitialize(component, initializing);
      }
      return instance;
    }
  }

  /**
   * Depth-first creation. initializing holds the components on the current path, and meeting one
   * again means a cycle. For example, A depends on B and B depends on A: the inner call for A
   * throws, and every caller wraps it in a StartupException.
   */
  public final Object doInitialize(Class component, Set initializing) {
    boolean traceEnabled = Trace.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      } else {
        Object result;
        if (!initialized.containsKey(component)) {
          initializing.add(component);
          try {
            Object instance =
                ((Class)component)
                    .getDeclaredConstructor()
                    .newInstance();
            Initializer initializer = (Initializer) instance;
            List dependencies = initializer.dependencies();
            if (!dependencies.isEmpty()) {
              for (Object clazz : dependencies) {
                 // Dependencies are created before this component's create(), so create() can rely
                 // on them already being in initialized.
                 if (!initialized.containsKey(clazz)) {
                   doInitialize((Class) clazz, initializing);
                 }
              }
            }
            result = initializer.create(appContext);
            // Removed only on success. After a failure the set keeps stale entries, so it must not
            // be reused.
            initializing.remove(component);
            initialized.put(component, result);
          } catch (Throwable throwable) {
            throw new StartupException(throwable);
          }
        } else {
          result = initialized.get(component);
        }
        return result;
      }
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Manually initializes the {@link Initializer} for the given {@link Initializer} type.
   *
   * <p>Repeated invocations of this method, will not result in the {@link
   * Initializer#create(Context)} method to be invoked multiple times.
   *
   * @param component The {@link Class} implementing the {@link Initializer} interface.
   * @return The instance of the component.
   * @throws StartupException if initialization of the component fails.
   */
  public Object get(Class component) {
    return getOrInitialize(component);
  }

  /**
   * Checks whether a component has been discovered.
   *
   * <p><b>Note:</b> If {@link #discoverAndInitialize()} is not executed, this method will always
   * return {@code false}.
   *
   * @param component The type of the component.
   * @return A {@code boolean} indicating whether the {@link Initializer} was discovered.
   */
  public boolean isDiscovered(Class component) {
    return discoveredClasses.contains(component);
  }
}
