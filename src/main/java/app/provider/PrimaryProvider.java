/*
 * Hands out, through fb.a_2's get(), one of two fields of a ConnectionPool, chosen by the kind
 * fixed in the constructor: 0 gives primaryService and any other value gives primarySupplier.
 */
package app.provider;

import app.pool.ConnectionPool;

import app.primary.PrimaryService;

import app.codec.w1_2;

public final class PrimaryProvider implements fb.a_2 {
    public final int kind;
    public final ConnectionPool source;

    public PrimaryProvider(ConnectionPool connectionPool, int kind) {
        this.kind = kind;
        this.source = connectionPool;
    }

    @Override // fb.a_2
    public final Object get() {
        switch (this.kind) {
            case 0:
                PrimaryService value = (PrimaryService) this.source.primaryService;
                w1_2.a(value);
                return value;
            // Every kind except 0 lands here, so 1 and -3 alike return primarySupplier. Each
            // branch casts its field, which throws ClassCastException if the field holds another
            // type.
            default:
                app.supplier.SupplierProvider value2 = (app.supplier.SupplierProvider) this.source.primarySupplier;
                w1_2.a(value2);
                return value2;
        }
    }
}
