/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package app.proto.schema;

public abstract class ReservedSchemaSlot9 {}
