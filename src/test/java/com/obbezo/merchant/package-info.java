/** The app's tests draw with Robolectric's native graphics (the QR code is drawn on a canvas), all in one sandbox. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.obbezo.merchant;

import org.robolectric.annotation.GraphicsMode;
