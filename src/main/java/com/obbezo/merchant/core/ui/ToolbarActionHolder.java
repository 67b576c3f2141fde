/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.obbezo.merchant.core.ui;

public final class ToolbarActionHolder {
  public ToolbarActionHolder() {}
}
