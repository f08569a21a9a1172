/*
 * Declares one method that produces an object on demand.
 */
package app.supply;

public interface InstanceFactory {
    Object create();
}
