/*
 * Collects configuration from a set of ConfigHolder objects into a map keyed by class.
 */
package app.bindings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ServiceRegistry {
   public final HashMap bindings = new HashMap();

   public ServiceRegistry(Set<ConfigHolder> holders) {
      Iterator iterator = ((Iterable)holders).iterator();

      while(iterator.hasNext()) {
         ConfigHolder holder = (ConfigHolder)iterator.next();
         // Every holder is stored under the same BitmapRotator.class key. With several holders,
         // each put overwrites the last, so only the config of the last holder iterated stays.
         this.bindings.put(BitmapRotator.class, holder.config);
      }
   }

   public ServiceRegistry() {
      new HashMap();
   }
}
