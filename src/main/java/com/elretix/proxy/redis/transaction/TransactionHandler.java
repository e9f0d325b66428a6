/*
 * Empty generic type with two parameters, accepted by the provider's transaction registration.
 */
package com.elretix.proxy.redis.transaction;

public interface TransactionHandler<D, R> {
}
