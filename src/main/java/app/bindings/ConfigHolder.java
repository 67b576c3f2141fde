/*
 * Immutable wrapper around one b value, which ServiceRegistry reads when it fills its map.
 */
package app.bindings;

import n5.b;

public final class ConfigHolder {
   public final b config;

   public ConfigHolder(b config) {
      this.config = config;
   }
}
