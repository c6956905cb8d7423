/*
 * Supplies DelayInteraction objects, which need no dependencies. One factory object, created when
 * InstanceHolder is first used, is shared by every create() call. Each get() still builds a new
 * DelayInteraction.
 */
package com.selsabex.data.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelayInteraction_Factory implements Factory<DelayInteraction> {
  @Override
  public DelayInteraction get() {
    return newInstance();
  }

  public static DelayInteraction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelayInteraction newInstance() {
    return new DelayInteraction();
  }

  public static final class InstanceHolder {
    static final DelayInteraction_Factory INSTANCE = new DelayInteraction_Factory();

    private InstanceHolder() {}
  }
}
