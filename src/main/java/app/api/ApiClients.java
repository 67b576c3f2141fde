package app.api;

import androidx.lifecycle.k_2;

import gb.n_2;

import app.codec.a2_2;

public final class ApiClients {
   /**
    * Both fields are set once, when this class is first initialised.
    */
   public static final ApiClients INSTANCE = new ApiClients();
   public static final n_2 cache$delegate = a2_2.b(new k_2(4));
}
