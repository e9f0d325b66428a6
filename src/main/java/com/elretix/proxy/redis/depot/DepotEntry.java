/*
 * Empty generic type that createDepot requires its entry class to implement, with that class
 * itself as V.
 */
package com.elretix.proxy.redis.depot;

public interface DepotEntry<K, V> {
}
