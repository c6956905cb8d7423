/*
 * Holds one value for use as a Kotlin property delegate and calls every registered observer with
 * each new value set. Observers are keyed by owner in a WeakHashMap. An owner that is a
 * LifecycleOwner also has this object added to its lifecycle, so onDestroy removes that owner's
 * entry.
 */
package app.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class LifecycleObservableValue implements DefaultLifecycleObserver {
   public Object value;
   /**
    * Weak keys let an entry drop out once nothing else refers to its owner.
    */
   public final WeakHashMap<Object, Function1> observers;

   public LifecycleObservableValue(Object value) {
      this.value = value;
      this.observers = new WeakHashMap<>();
   }

   public final void removeObserver(Object key) {
      this.observers.remove(key);
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onDestroy(owner);
      this.removeObserver(owner);
   }

   @SuppressWarnings("unchecked")
   public final <T> T getValue(Object thisRef, KProperty prop) {
      return (T) this.value;
   }

   public final void setValue(Object thisRef, KProperty prop, Object value) {
      this.value = value;

      for (Function1 observer : this.observers.values()) {
         observer.invoke(value);
      }
   }

   /**
    * Observers receive only later changes. Adding one does not replay the current value.
    */
   public final void addObserver(Object owner, Function1 observer) {
      // Lifecycle owners are dropped from the observers when they are destroyed
      if (owner instanceof LifecycleOwner) {
         ((LifecycleOwner) owner).getLifecycle().addObserver(this);
      }

      // A second observer for the same owner replaces the first.
      this.observers.put(owner, observer);
   }
}
