/*
 * Empty generic type accepted by the provider's route registration methods.
 */
package com.elretix.proxy.redis.handler;

public interface RouteHandler<T> {
}
