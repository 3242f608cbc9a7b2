package app.cart.dialog;

import dagger.hilt.InstallIn;

import wl.d_2;

/**
 * Declares no bindings. Anything added here becomes visible throughout the component named in
 * InstallIn.
 */
@dagger.Module
@InstallIn({d_2.class})
public abstract class NoBindingsCartModule {
}
