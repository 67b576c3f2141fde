/*
 * Holds int resource IDs for three XML resources, with no other state.
 */
package com.obbezo.merchant;

public final class R$xml {
  public static final int data_extraction_rules = 2132148224;
  
  public static final int file_provider_paths = 2132148225;
  
  public static final int network_config = 2132148226;
}
