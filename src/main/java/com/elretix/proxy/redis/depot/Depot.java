/*
 * Empty generic type returned by the provider's depot factory.
 */
package com.elretix.proxy.redis.depot;

public interface Depot<K, V> {
}
