/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.obbezo.merchant.core.view;

public final class AlraRioResultHolder {
  public AlraRioResultHolder() {}
}
