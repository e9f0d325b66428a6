/*
 * Empty generic type; the provider unregisters transactions by a class implementing it.
 */
package com.elretix.proxy.redis.transaction;

public interface TransactionData<R> {
}
